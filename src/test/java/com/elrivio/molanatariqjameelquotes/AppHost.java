package com.elrivio.molanatariqjameelquotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric as the app's host: it creates MyApplication from the manifest; this adds the
 * lifecycle-process provider and starts the activities that the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    public final List<ActivityController<?>> controllers = new ArrayList<>();
    public Application app;

    @Before
    public void startHost() {
        MyApplication.isShowingFullScreen = false;
        MyApplication.launchCount = 0;
        AppOpenManager.isShowingAd = false;
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void stopHost() {
        // ProcessLifecycleOwner outlives the test: it must see every activity stop.
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    public <T extends Activity> ActivityController<T> start(Class<T> type) {
        return start(new Intent(app, type));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that the app asked for last. */
    public <T extends Activity> T startNext() {
        return this.<T>start(shadowOf(app).getNextStartedActivity()).get();
    }
}
