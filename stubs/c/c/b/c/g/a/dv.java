// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.c.b.c.a.u.b_2;

/** A native ad loader: each request delivers a new native ad to its target's listener. */
public class dv {
    public final ev a;

    public dv(ev target) {
        a = target;
    }

    public void b1(tu request) throws RemoteException {
        w90 listener = a.a;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a.a(new b_2()));
        }
    }
}
