/*
 * Checks ads with Robolectric: the About screen's native ad, the app-open ad shown when the main
 * screen comes back, and the full-screen ad AdsManager holds. Ad loads are answered by a post to
 * the main looper, so tests idle it before relying on a newly loaded ad. AppHost resets the static
 * flags on MyApplication and AppOpenManager before each test.
 */
package com.elrivio.molanatariqjameelquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class AdsTest extends AppHost {
    @Test
    public void aboutShowsItsNativeAdAndUpGoesBack() {
        AboutActivity about = start(AboutActivity.class).get();
        ViewGroup ad = about.findViewById(R.id.ad_container);
        // showNativeAd puts the headline in as the container's only child, so child 0 is it.
        assertEquals("Test ad", ((TextView) ad.getChildAt(0)).getText().toString());
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    /**
     * Stops the activity, lets a second of main-looper time run posted work, then brings it back,
     * as leaving the app and returning does.
     */
    public static void leaveAndReturn(ActivityController<?> controller) {
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().resume();
    }

    @Test
    public void heldAppOpenAdShowsOnTheNextStartAndIsReplacedOnceClosed() {
        ActivityController<MainActivity> main = start(MainActivity.class);
        leaveAndReturn(main);
        // The ad shows as a dialog, so the latest dialog is the app-open ad.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppOpenManager.isShowingAd);
        ad.dismiss();
        // Dismissing runs the close callback, which clears the flag and asks for the next ad;
        // idling lets that load be answered before the next return.
        ShadowLooper.idleMainLooper();
        assertFalse(AppOpenManager.isShowingAd);
        leaveAndReturn(main);
        // A different dialog shows the second return used a newly loaded ad, not the first one
        // again.
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fullScreenAdClosesOnBackAndTheNextIsLoaded() {
        MainActivity main = start(MainActivity.class).get();
        MyApplication.adsManager.showAd(main);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(MyApplication.isShowingFullScreen);
        // Back dismisses the dialog, and its dismiss listener runs the close callback that clears
        // the flag and asks for another ad.
        ad.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(MyApplication.isShowingFullScreen);
        // Without the idle above, no ad would be held here and showAd would only start a load.
        MyApplication.adsManager.showAd(main);
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(MyApplication.isShowingFullScreen);
    }
}
