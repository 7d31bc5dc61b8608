// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.g.a;

import android.content.Context;

/** Makes the builder of a native ad loader for one ad unit. */
public class as {
    public as(fs client, Context context, String adUnitId, t60 adapters) {
    }

    public ys d(Context context, boolean unused) {
        return new ys();
    }
}
