/*
 * Checks the quote screen. open seeds SelectedQuote as a list tap does and starts QuotesActivity,
 * and swipe sends a 100 ms horizontal drag through the view's touch handling. The tests check that
 * swipes step one quote at a time between 1 and 102, and that the full-screen ad appears on the
 * fifth swipe, not before. They also check that Save writes a JPEG to the media store without a
 * storage request, and that a permission result saves only when it grants.
 */
package com.elrivio.molanatariqjameelquotes;

import static com.elrivio.molanatariqjameelquotes.QuoteListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import app.quotes.common.SelectedQuote;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;

public class QuoteScreenTest extends AppHost {
    public static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public QuotesActivity open(int number) {
        SelectedQuote.number = number;
        // These texts match the ones the list shows, so assertShows can check the screen's own
        // text against the number.
        SelectedQuote.urdu = "Urdu quote " + number;
        SelectedQuote.roman = "Roman quote " + number;
        return start(QuotesActivity.class).get();
    }

    public static void swipe(View view, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        // All three events share y 200 and run over 100 ms; for 250 to 20 that is a 230-pixel move
        // to the left with no vertical part.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    public static void assertShows(QuotesActivity screen, int number) {
        assertEquals(number, screen.quoteNumber);
        assertEquals("Urdu quote " + number, text(screen.quoteLayout, R.id.tvurdu));
        assertEquals("Roman quote " + number, text(screen.quoteLayout, R.id.tvroman));
    }

    @Test
    public void swipesMoveByOneWithinBoundsAndEveryThirdAfterTheFirstShowsAnAd() {
        // Starting at 101, one below the last quote, the second leftward swipe meets the upper
        // bound.
        QuotesActivity screen = open(101);
        swipe(screen.quoteLayout, 250, 20);
        assertShows(screen, 102);
        swipe(screen.quoteLayout, 250, 20);
        // Still 102: a swipe past the last quote keeps it shown.
        assertShows(screen, 102);
        swipe(screen.quoteLayout, 20, 250);
        swipe(screen.quoteLayout, 20, 250);
        assertShows(screen, 100);
        // After four swipes, no full-screen ad has shown yet.
        assertFalse(MyApplication.isShowingFullScreen);
        swipe(screen.quoteLayout, 20, 250);
        assertShows(screen, 99);
        // The fifth swipe is the one that shows it.
        assertTrue(MyApplication.isShowingFullScreen);

        QuotesActivity first = open(1);
        // Quote 1 has none before it, so a rightward swipe keeps it shown.
        swipe(first.quoteLayout, 20, 250);
        assertShows(first, 1);
        shadowOf(first).clickMenuItem(android.R.id.home);
        assertTrue(first.isFinishing());
    }

    @Test
    public void saveWritesTheQuoteAsJpegWithoutAskingForStorage() throws IOException {
        QuotesActivity screen = open(5);
        shadowOf(screen).clickMenuItem(R.id.save);
        // No permission was asked for, yet the query below finds the image written.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor saved = app.getContentResolver().query(images, null, null, null, null)) {
            assertTrue(saved.moveToFirst());
            // The saved name starts with the quote number, here 5.
            assertTrue(saved.getString(saved.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)).startsWith("Quote5, "));
            assertEquals("DCIM/Molana Tariq Jameel Quotes", saved.getString(saved.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)));
            long id = saved.getLong(saved.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            try (InputStream jpeg = app.getContentResolver().openInputStream(ContentUris.withAppendedId(images, id))) {
                // 0xFF then 0xD8 is the JPEG start-of-image marker, so the stored bytes are a
                // JPEG.
                assertEquals(0xFF, jpeg.read());
                assertEquals(0xD8, jpeg.read());
            }
        }
        // Idling runs any posted work before the snackbar text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Image Saved", text(screen.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void storageRequestResultSavesOnlyWhenGranted() {
        QuotesActivity screen = open(5);
        String[] storage = {STORAGE};
        // A denied result shows a toast and inserts nothing into the content resolver.
        screen.onRequestPermissionsResult(52, storage, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
        assertTrue(resolver.getInsertStatements().isEmpty());
        // A granted result with the same request code inserts exactly one image.
        screen.onRequestPermissionsResult(52, storage, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(1, resolver.getInsertStatements().size());
    }
}
