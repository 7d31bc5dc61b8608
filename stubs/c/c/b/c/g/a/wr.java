// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.g.a;

import android.content.Context;

/** Makes the manager of a full-screen ad unit. */
public class wr {
    public wr(fs client, Context context, gr size, String adUnitId, t60 adapters) {
    }

    public ct d(Context context, boolean unused) {
        return new ct();
    }
}
