// Stand-in for a utility library's connection check, under the obfuscated name the app calls.
package c.c.b.d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class a_2 {
    /** True when the context is not null and the system reports a connected network. */
    public static boolean q(Context context) {
        if (context == null) {
            return false;
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
