// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.a;

import android.content.Context;

import c.c.b.c.g.a.dv;
import c.c.b.c.g.a.fr;

/** A native ad loader with what it loads for. */
public class e_2 {
    public final fr a;
    public final Context b;
    public final dv c_4;

    public e_2(Context context, dv loader, fr converter) {
        a = converter;
        b = context;
        c_4 = loader;
    }
}
