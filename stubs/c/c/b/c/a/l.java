// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.a;

/** Told what becomes of a full-screen ad once it is asked to show. */
public abstract class l {
    /** Closed. */
    public void a() {
    }

    /** Could not be shown. */
    public void b(m error) {
    }

    /** Shown. */
    public void c() {
    }
}
