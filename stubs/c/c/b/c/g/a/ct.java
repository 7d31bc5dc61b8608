// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.c.b.c.a.u.a_2;

/** Loads a full-screen ad: each request delivers a new one to the callback set with n3. */
public class ct {
    public tl callback;

    public void W2(mr orientation) throws RemoteException {
    }

    public void n3(tl callback) throws RemoteException {
        this.callback = callback;
    }

    public void U2(tu request) throws RemoteException {
        tl target = callback;
        new Handler(Looper.getMainLooper()).post(() -> target.a.b(new a_2()));
    }
}
