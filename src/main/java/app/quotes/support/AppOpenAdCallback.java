package app.quotes.support;

import c.c.b.c.a.l;
import c.c.b.c.a.m;

import com.elrivio.molanatariqjameelquotes.AppOpenManager;

/**
 * Follows an app-open ad that AppOpenManager shows: once it is gone, the manager asks for the next.
 */
public class AppOpenAdCallback extends l {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        AppOpenManager.isShowingAd = false;
        appOpenManager.appOpenAd = null;
        appOpenManager.loadAd();
    }

    @Override
    public void b(m error) {
        a();
    }
}
