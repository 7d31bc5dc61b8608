/*
 * Checks the main screen: the list holds 102 quotes in order, and a tap on row index 1 opens the
 * quote screen on quote 2. Each menu item must start its expected view or share intent. Back shows
 * an exit dialog with a native ad: No closes it and shows a full-screen ad, stopping the screen
 * dismisses it, and Yes finishes the screen.
 */
package com.elrivio.molanatariqjameelquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class QuoteListTest extends AppHost {
    /**
     * The rate and share items must both carry this store page.
     */
    public static final String STORE = "https://play.google.com/store/apps/details?id=com.elrivio.molanatariqjameelquotes";

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsQuotesInOrderAndTapOpensTheQuote() {
        RecyclerView list = start(MainActivity.class).get().findViewById(R.id.recyclerView);
        // 102 entries means the last quote number is 102.
        assertEquals(102, list.getAdapter().getItemCount());
        assertEquals("Urdu quote 1", text(list.getChildAt(0), R.id.urdu));
        assertEquals("Roman quote 1", text(list.getChildAt(0), R.id.roman));
        // Row index 1 is quote number 2, since quote numbers start at 1.
        list.getChildAt(1).performClick();
        // The tap only records a start request; startNext builds that activity so its fields can
        // be read.
        QuotesActivity quote = startNext();
        assertEquals(2, quote.quoteNumber);
        assertEquals("Urdu quote 2", text(quote.quoteLayout, R.id.tvurdu));
        assertEquals("Roman quote 2", text(quote.quoteLayout, R.id.tvroman));
    }

    public Intent click(MainActivity main, int id) {
        shadowOf(main).clickMenuItem(id);
        // getNextStartedActivity removes the intent it returns, so each call sees only what its
        // own click started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void menuItemsOpenTheirPages() {
        MainActivity main = start(MainActivity.class).get();
        assertEquals(AboutActivity.class.getName(), click(main, R.id.about).getComponent().getClassName());
        // Opening About also shows the held full-screen ad.
        assertTrue(MyApplication.isShowingFullScreen);
        Intent rate = click(main, R.id.rate_app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        Intent share = click(main, R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the share intent, whose text extra carries the store link.
        assertEquals(STORE, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", click(main, R.id.more_apps).getDataString());
        assertEquals("https://studio.example/p/privacy-policy-this-page-is-used-to.html", click(main, R.id.policy).getDataString());
    }

    @Test
    public void backShowsExitDialogWithItsAd() {
        ActivityController<MainActivity> controller = start(MainActivity.class);
        MainActivity main = controller.get();
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        ViewGroup ad = main.exitDialog.findViewById(R.id.ad_container);
        assertEquals("Test ad", ((TextView) ad.getChildAt(0)).getText().toString());
        main.exitDialog.findViewById(R.id.no).performClick();
        assertFalse(main.exitDialog.isShowing());
        // Choosing No also shows the full-screen ad.
        assertTrue(MyApplication.isShowingFullScreen);
        main.onBackPressed();
        // The dialog is open when the screen stops, and it must be gone afterwards.
        controller.pause().stop();
        assertFalse(main.exitDialog.isShowing());
        controller.restart().resume();
        // After the screen returns, Back shows the dialog anew, and Yes finishes the screen.
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }
}
