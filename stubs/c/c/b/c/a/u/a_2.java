// Stand-in for the mobile ads SDK (an ad service, not rebuilt here), under the obfuscated name the
// app calls: no network; loads are answered with a plain test ad on the main thread.
package c.c.b.c.a.u;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import c.c.b.c.a.l;
import c.c.b.c.a.m;

/** A full-screen ad: a plain full-screen dialog marked as an ad, closed by Back or a tap. */
public class a_2 {
    public l callback;

    public void a(l callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            callback.b(new m());
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> callback.a());
        dialog.show();
        callback.c();
    }

    /** Receives the loaded ad (b) or the load error (a). */
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(m error);
    }
}
