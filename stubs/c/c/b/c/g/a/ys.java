// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.g.a;

import android.os.RemoteException;

/** Builds a native ad loader. */
public class ys extends ev {
    public void b3(w90 listener) throws RemoteException {
        a = listener;
    }

    public dv b() throws RemoteException {
        return new dv(this);
    }
}
