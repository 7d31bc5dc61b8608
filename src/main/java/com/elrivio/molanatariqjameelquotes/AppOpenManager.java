/*
 * Loads an app-open ad and shows it over the current activity when the app's process comes back to
 * the foreground. The constructor registers the object for the lifecycle callbacks of every
 * activity, which keep currentActivity set to the last one started or resumed. It also registers
 * for process lifecycle events, which reach onStart through AppOpenManager_LifecycleAdapter.
 * loadAd sends a request whose callback's b method stores the delivered ad in appOpenAd. When the
 * check on currentActivity passes and MyApplication.isShowingFullScreen is false, onStart shows a
 * held ad unless isShowingAd is set, and otherwise calls loadAd.
 */
package com.elrivio.molanatariqjameelquotes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.quotes.support.AppOpenAdCallback;

import c.c.b.c.a.m;
import c.c.b.c.a.u.a_2;
import c.c.b.c.a.z.b.h1;
import c.c.b.c.g.a.ct;
import c.c.b.c.g.a.fr;
import c.c.b.c.g.a.fs;
import c.c.b.c.g.a.gr;
import c.c.b.c.g.a.hs;
import c.c.b.c.g.a.mr;
import c.c.b.c.g.a.su;
import c.c.b.c.g.a.t60;
import c.c.b.c.g.a.tl;
import c.c.b.c.g.a.tu;
import c.c.b.c.g.a.wr;

import com.google.android.gms.common.internal.Preconditions;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so there is one flag for the whole process; onStart shows no ad while it is true.
     */
    public static boolean isShowingAd = false;

    public a_2.a_3 loadCallback;
    /**
     * Null until the load callback delivers an ad; loadAd returns early while it is non-null, so
     * at most one ad is held.
     */
    public a_2 appOpenAd = null;
    public final Application application;
    /**
     * Null after any activity is destroyed, until another activity starts or resumes.
     */
    public Activity currentActivity;

    /**
     * The application and the process lifecycle hold this object once it registers, so callers
     * need not keep a reference for it to keep working.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the process's first activity starts, so
        // onStart runs on a return to the foreground rather than for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(a_2 ad) {
                        AppOpenManager.this.appOpenAd = ad;
                    }
                    @Override
                    public void a(m loadAdError) {}
                };
            su testAd = new su();
            testAd.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            tu request = new tu(testAd);
            String adUnitId = application.getString(R.string.appOpen);
            // Each check throws NullPointerException with its message when the value is null.
            Preconditions.checkNotNull(application, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            t60 adapterCreator = new t60();
            fr requestConverter = fr.a;
            // Create the ad manager for this unit, then hand it the orientation, callback and request.
            try {
                gr adSize = gr.s();
                fs adClient = hs.f.b;
                ct adManager = new wr(adClient, application, adSize, adUnitId, adapterCreator).d(application, false);
                mr orientation = new mr(1);
                // When d returns null, no request is sent and appOpenAd stays null until a later
                // load.
                if (adManager != null) {
                    adManager.W2(orientation);
                    adManager.n3(new tl(loadCallback, adUnitId));
                    adManager.U2(requestConverter.a(application, request));
                }
            } catch (RemoteException e) {
                // A RemoteException from any call in the try skips the ones after it, and loadAd
                // returns normally with nothing pending.
                h1.l("#007 Could not call remote method.", e);
            }


    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // If either condition fails, onStart neither shows an ad nor starts a load.
        if(c.c.b.d.a_2.q(currentActivity) && !MyApplication.isShowingFullScreen)
        {
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");

                AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
                appOpenAd.a(fullScreenContentCallback);
                appOpenAd.b(currentActivity);

            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // When isShowingAd is true and an ad is already held, loadAd returns at once and
                // no request is made.
                loadAd();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference for any destroyed activity; onStart then passes null to the check
        // until another activity starts or resumes.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

}
