// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.g.a;

import android.content.Context;

/** Turns a request into the form that loaders take. */
public class fr {
    public static final fr a = new fr();

    public tu a(Context context, tu request) {
        return request;
    }
}
