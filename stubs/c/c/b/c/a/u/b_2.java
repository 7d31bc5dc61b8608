// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.a.u;

/** A native ad. */
public class b_2 {
    public String d() {
        return "Test ad";
    }

    /** Receives a loaded native ad. */
    public interface a_3 {
        void a(b_2 ad);
    }
}
