/*
 * Shows the about layout, sets up ads for it through the shared AdsManager, and turns the action
 * bar's up arrow into a back press.
 */
package com.elrivio.molanatariqjameelquotes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_about);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            MyApplication.adsManager.setUpAds(this);
        }

        @Override
        public boolean onSupportNavigateUp() {
            // Back is not overridden in this activity, so the default handling finishes it and
            // returns to the screen below.
            onBackPressed();
            return super.onSupportNavigateUp();
        }
}
