// Stand-in for a utility library's dialog, under the obfuscated name the app calls.
package c.c.b.d.g;

import android.app.Dialog;
import android.content.Context;

public class d_2 extends Dialog {
    public d_2(Context context) {
        super(context);
    }
}
