/*
 * Checks the splash screen's two paths. Online, it opens the list after one second. With no active
 * network, it hides the spinner and shows a Next button after three seconds, and tapping it opens
 * the list. Either way assertListOpened expects MainActivity started, the splash finishing and
 * exactly one counted launch.
 */
package com.elrivio.molanatariqjameelquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class LaunchTest extends AppHost {
    public void assertListOpened(SplashScreen splash) {
        // getNextStartedActivity takes the intent off the queue, so only the start the splash
        // caused is read.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // AppHost sets launchCount to 0 before each test, so 1 means the splash went on exactly
        // once.
        assertEquals(1, MyApplication.launchCount);
    }

    /** Runs the main looper up to the given time since boot: the splash's own clock. */
    public static void idleUntil(long uptime) {
        // Example: created at 100 and asked for 1099 while the clock reads 150, it runs 949 ms, so
        // timing counts from creation even though setup took time.
        ShadowLooper.idleMainLooper(uptime - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Test
    public void onlineSplashOpensListAfterOneSecond() {
        long created = SystemClock.uptimeMillis();
        SplashScreen splash = start(SplashScreen.class).get();
        // One millisecond before the mark nothing has started; the next idle crosses it.
        idleUntil(created + 999);
        assertNull(shadowOf(app).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertListOpened(splash);
    }

    @Test
    public void offlineSplashShowsNextAfterThreeSecondsAndNextOpensList() {
        // With no active network info the splash takes its offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        long created = SystemClock.uptimeMillis();
        SplashScreen splash = start(SplashScreen.class).get();
        View next = splash.findViewById(R.id.btn_next);
        idleUntil(created + 2999);
        assertEquals(View.GONE, next.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.spin_kit).getVisibility());
        // Offline, nothing starts until Next is tapped.
        assertNull(shadowOf(app).peekNextStartedActivity());
        next.performClick();
        assertListOpened(splash);
    }
}
