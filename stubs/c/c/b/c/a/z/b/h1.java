// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.a.z.b;

import android.util.Log;

/** The SDK's log. */
public class h1 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
