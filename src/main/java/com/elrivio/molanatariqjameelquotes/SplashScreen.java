/*
 * Shows a full-screen splash with a progress spinner. When a_2.q returns true it posts SplashTask
 * after splashDelay; otherwise it reveals a Next button after three seconds. Tapping Next
 * increments MyApplication.launchCount, opens MainActivity, finishes the splash and asks the ads
 * manager to show an ad.
 */
package com.elrivio.molanatariqjameelquotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import app.quotes.common.SplashTask;
import c.b.a.a.a.e.m;
import c.c.b.d.a_2;

@SuppressWarnings("ALL")
public class SplashScreen extends Activity{

    /**
     * Milliseconds before SplashTask is posted to run. The fallback path uses a fixed 3000 ms
     * instead.
     */
    public int splashDelay = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        m doubleBounce = new m();
        ProgressBar progressBar = findViewById(R.id.spin_kit);
        progressBar.setIndeterminateDrawable(doubleBounce);

        if(a_2.q(this)) {
            new Handler().postDelayed(new SplashTask(this), splashDelay);
        } else {
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            showNextButton();
                        }
                    },3000);
        }

        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MyApplication.launchCount++;
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                MyApplication.adsManager.showAd(SplashScreen.this);
            }
        });

    }

    public void showNextButton() {
        findViewById(R.id.btn_next).setVisibility(View.VISIBLE);
        findViewById(R.id.spin_kit).setVisibility(View.GONE);
    }
}
