package app.quotes.common;

import android.app.Activity;
import android.content.Intent;

import com.elrivio.molanatariqjameelquotes.MainActivity;
import com.elrivio.molanatariqjameelquotes.MyApplication;

/**
 * Run by the splash when online: goes on to the list as the splash's Next button does.
 */
public class SplashTask implements Runnable {
    public final Activity activity;

    public SplashTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyApplication.launchCount++;
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
        MyApplication.adsManager.showAd(activity);
    }
}
