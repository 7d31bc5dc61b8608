// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.g.a;

import c.c.b.c.a.u.b_2;

/** Wraps the app's native ad listener. */
public class w90 {
    public final b_2.a_3 a;

    public w90(b_2.a_3 listener) {
        a = listener;
    }
}
