/*
 * Shows one quote as Urdu and Roman text on a randomly chosen background with a random tilt, lets
 * the user swipe to neighbouring quotes, and saves the rendered quote panel as a JPEG. The first
 * quote comes from SelectedQuote. Swipes then read string resources named "u" or "e" plus the
 * quote number, so the indices here must match those resource names. quoteNumber is the current
 * position, which saveImage puts into the file name, and swipeCount sets how often the ads manager
 * is asked to show an ad.
 */
package com.elrivio.molanatariqjameelquotes;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.quotes.common.SelectedQuote;
import app.quotes.common.SwipeTouchListener;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class QuotesActivity extends AppCompatActivity {

    /**
     * backwardIndex and forwardIndex are both reset to quoteNumber after every swipe, so they
     * differ only while a swipe is stepping one of them.
     */
    public int backwardIndex = 0;
    public int forwardIndex = 0;
    public int quoteNumber = 0;

    public TextView urduText ,romanText;

    public Resources resources;

    public View frameView;

    /**
     * Holds the drawing-cache capture of quoteLayout taken by the latest saveImage call.
     */
    public Bitmap bitmap = null;
    public RelativeLayout quoteLayout;
    /**
     * Counts completed swipes in either direction. An ad is requested when the count before
     * incrementing is a nonzero multiple of 3, which makes it the 4th, 7th, 10th swipe and so on.
     */
    public int swipeCount = 0;


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MyApplication.adsManager.loadAd(this);

        urduText = findViewById(R.id.tvurdu);
        romanText = findViewById(R.id.tvroman);
        frameView = findViewById(R.id.view);
        quoteLayout = findViewById(R.id.relativeLayout);
        // Seeds all three indices from the quote chosen before this screen opened, so the first
        // swipe moves one step from it.
        quoteNumber = SelectedQuote.number;
        backwardIndex = quoteNumber;
        forwardIndex = quoteNumber;

        resources = getApplicationContext().getResources();

        urduText.setText(SelectedQuote.urdu);
        romanText.setText(SelectedQuote.roman);

        // Pool of ten backgrounds. Each display picks one uniformly at random, so the same
        // background can repeat on consecutive quotes.
        final List<Drawable> background = new ArrayList<>();
        background.add(getResources().getDrawable(R.drawable.g1));
        background.add(getResources().getDrawable(R.drawable.g2));
        background.add(getResources().getDrawable(R.drawable.g3));
        background.add(getResources().getDrawable(R.drawable.g4));
        background.add(getResources().getDrawable(R.drawable.g5));
        background.add(getResources().getDrawable(R.drawable.g6));
        background.add(getResources().getDrawable(R.drawable.g7));
        background.add(getResources().getDrawable(R.drawable.g8));
        background.add(getResources().getDrawable(R.drawable.g9));
        background.add(getResources().getDrawable(R.drawable.g10));

        // Tilt angles in degrees. One is picked per display and applied to both texts and
        // frameView, so they always share the same tilt.
        final List<Integer> rotation = new ArrayList<>();
        rotation.add(5);
        rotation.add(-5);

        Random random = new Random();
        int b = random.nextInt(background.size());
        int r = random.nextInt(rotation.size());
        urduText.setRotation(rotation.get(r));
        romanText.setRotation(rotation.get(r));
        frameView.setRotation(rotation.get(r));
        quoteLayout.setBackground(background.get(b));


        // A left swipe advances to the next quote and a right swipe goes back, each repeating the
        // random background and tilt choice made above.
        quoteLayout.setOnTouchListener(new SwipeTouchListener(QuotesActivity.this) {
            @Override
            public void onSwipeLeft() {
                // Keeps forwardIndex at most 102, so the highest names read are u102 and e102. At
                // 102 a left swipe does nothing: no animation, no text change, no swipe count.
                if(forwardIndex < 102) {
                    forwardIndex = forwardIndex + 1;
                    quoteLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.moveleft));

                    // Quote text is resolved by name at run time: for forwardIndex 7 this reads
                    // the string resources named u7 and e7 from the app package.
                    String urdu = resources.getString(resources.getIdentifier("u" + forwardIndex,"string",getApplicationContext().getPackageName()));
                    String roman = resources.getString(resources.getIdentifier("e" + forwardIndex,"string",getApplicationContext().getPackageName()));
                    urduText.setText(urdu);
                    romanText.setText(roman);

                    Random random = new Random();
                    int b = random.nextInt(background.size());
                    int r = random.nextInt(rotation.size());
                    urduText.setRotation(rotation.get(r));
                    romanText.setRotation(rotation.get(r));
                    frameView.setRotation(rotation.get(r));
                    quoteLayout.setBackground(background.get(b));

                    // Syncs all three indices to the new position, so a following right swipe
                    // steps back from here and saveImage names the file after this quote.
                    quoteNumber = forwardIndex;
                    backwardIndex = quoteNumber;
                    forwardIndex = quoteNumber;

                    // The check runs before the increment, so the very first swipe never triggers
                    // an ad.
                    if(swipeCount != 0 && swipeCount % 3 == 0) {
                        MyApplication.adsManager.showAd(QuotesActivity.this);
                    }
                    swipeCount++;

                }
            }
            @Override
            public void onSwipeRight() {
                // Stops at quote 1, so the lowest names read are u1 and e1. At 1 a right swipe is
                // ignored and not counted.
                if(backwardIndex > 1) {
                    backwardIndex = backwardIndex - 1;
                    quoteLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.moveright));

                    String urdu = resources.getString(resources.getIdentifier("u" + backwardIndex,"string",getApplicationContext().getPackageName()));
                    String roman = resources.getString(resources.getIdentifier("e" + backwardIndex,"string",getApplicationContext().getPackageName()));
                    urduText.setText(urdu);
                    romanText.setText(roman);

                    Random random = new Random();
                    int b = random.nextInt(background.size());
                    int r = random.nextInt(rotation.size());
                    urduText.setRotation(rotation.get(r));
                    romanText.setRotation(rotation.get(r));
                    frameView.setRotation(rotation.get(r));
                    quoteLayout.setBackground(background.get(b));

                    quoteNumber = backwardIndex;
                    forwardIndex = quoteNumber;
                    backwardIndex = quoteNumber;

                    if(swipeCount != 0 && swipeCount % 3 == 0) {
                        MyApplication.adsManager.showAd(QuotesActivity.this);
                    }
                    swipeCount++;
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the save item is handled here. Any other item falls through to the superclass.
        switch (item.getItemId()) {

            case R.id.save :
                int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // From Android Q on, saveImage goes through MediaStore, which needs no storage permission.
                boolean hasStoragePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || permission == PackageManager.PERMISSION_GRANTED;
                // Without the permission, the request is only started here. Saving resumes in
                // onRequestPermissionsResult under request code 52 once the user answers.
                if(!hasStoragePermission) {
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},52);
                }
                if(hasStoragePermission) {
                    try {
                        saveImage();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Snackbar.make(quoteLayout, "Something went wrong", Snackbar.LENGTH_SHORT).show();
                    }
                }
                // Returns true whether or not the image was saved, so the menu event counts as
                // consumed either way.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the save item of this menu has a handler in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.share_save,menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 52 matches the request code used in onOptionsItemSelected. An empty grantResults, as a
        // cancelled request returns, is treated as a denial.
        if (requestCode == 52) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                try {
                    saveImage();
                } catch (IOException e) {
                    e.printStackTrace();
                    Snackbar.make(quoteLayout, "Something went wrong", Snackbar.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Captures quoteLayout as currently drawn, including its random background and tilt, and
     * writes it at JPEG quality 100 into a DCIM subfolder, reporting the result in a Snackbar.
     * IOExceptions from opening, flushing or closing the stream go to the caller, which shows an
     * error message.
     */
    public final void saveImage() throws IOException {

        bitmap=null;
        // The drawing cache must be enabled and built before getDrawingCache returns a bitmap of
        // the view's current contents.
        quoteLayout.setDrawingCacheEnabled(true);
        quoteLayout.buildDrawingCache();
        bitmap = quoteLayout.getDrawingCache();

        final Calendar calendar= Calendar.getInstance();
        Date date=calendar.getTime();

        // The name joins the quote number with Date.toString: quote 12 gives a name starting with
        // Quote12, then the date text, then .jpg. The timestamp keeps repeated saves of one quote
        // from sharing a name.
        String image = "Quote" + quoteNumber +", " + date + ".jpg";

        OutputStream fos;

        // From Android Q on, the image is inserted through MediaStore under a relative DCIM path
        // with no direct file path. Older versions write straight into the public DCIM directory.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();

            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,image);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Molana Tariq Jameel Quotes");

            fos = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues));
        }
        else
        {
            String dirPath =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Molana Tariq Jameel Quotes";
            File dir = new File(dirPath);
            // Creates the folder on the first save. mkdir makes only the last path segment, so the
            // DCIM directory must already exist.
            if(!dir.exists())
                dir.mkdir();

            File file = new File(dirPath,image);
            fos =new FileOutputStream(file);
        }


        // image compression and success notification code
        if (bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos)) {
            Snackbar.make(quoteLayout, "Image Saved", Snackbar.LENGTH_SHORT).show();

        } else {
            Snackbar.make(quoteLayout, "Something went wrong", Snackbar.LENGTH_SHORT).show();
        }

        // Flush and close run after either Snackbar, so the stream is released even when compress
        // fails.
        fos.flush();
        fos.close();

    }

}
