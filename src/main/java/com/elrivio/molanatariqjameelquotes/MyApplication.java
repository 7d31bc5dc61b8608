/*
 * Creates and initializes the shared AdsManager when the process starts, then creates an
 * AppOpenManager, which registers itself.
 */
package com.elrivio.molanatariqjameelquotes;

import android.app.Application;

import app.quotes.support.AdsManager;

public class MyApplication extends Application {

    public static boolean isShowingFullScreen = false;
    public static int launchCount = 0;
    public static AdsManager adsManager;
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so activities that read
        // adsManager find it already set.
        adsManager = new AdsManager(this);
        adsManager.initialize();
        new AppOpenManager(this);
    }
}
