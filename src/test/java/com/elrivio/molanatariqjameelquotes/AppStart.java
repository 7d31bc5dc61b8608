package com.elrivio.molanatariqjameelquotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android does, from the manifest's launcher activity, and prints what is then on
 * screen. Not a test (it asserts nothing): the README's start command runs it alone.
 */
public class AppStart extends AppHost {
    public int shown = 0;

    @Test
    public void start() {
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
        System.out.println("Started: " + activity.getClass().getSimpleName());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        while (shadowOf(app).peekNextStartedActivity() != null) {
            activity = startNext();
        }
        System.out.println("On screen: " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content));
    }

    public void print(View view) {
        if (view instanceof TextView && shown < 6) {
            shown++;
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
