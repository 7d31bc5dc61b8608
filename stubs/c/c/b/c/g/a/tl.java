// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.g.a;

import c.c.b.c.a.u.a_2;

/** Hands a loaded full-screen ad to its load callback. */
public class tl {
    public final a_2.a_3 a;

    public tl(a_2.a_3 callback, String adUnitId) {
        a = callback;
    }
}
