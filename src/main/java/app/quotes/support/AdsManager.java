package app.quotes.support;

import android.app.Activity;
import android.app.Application;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.TextView;

import c.c.b.c.a.e_2;
import c.c.b.c.a.l;
import c.c.b.c.a.m;
import c.c.b.c.a.u.a_2;
import c.c.b.c.a.u.b_2;
import c.c.b.c.a.z.b.h1;
import c.c.b.c.g.a.as;
import c.c.b.c.g.a.ct;
import c.c.b.c.g.a.fr;
import c.c.b.c.g.a.gr;
import c.c.b.c.g.a.hs;
import c.c.b.c.g.a.mr;
import c.c.b.c.g.a.su;
import c.c.b.c.g.a.t60;
import c.c.b.c.g.a.tl;
import c.c.b.c.g.a.tu;
import c.c.b.c.g.a.w90;
import c.c.b.c.g.a.wr;
import c.c.b.c.g.a.ys;

import com.elrivio.molanatariqjameelquotes.MyApplication;
import com.elrivio.molanatariqjameelquotes.R;

/**
 * Holds one full-screen ad at a time and shows it when asked, and puts native ads into a screen's
 * ad container.
 */
public class AdsManager {
    public final Application application;
    public a_2 fullScreenAd = null;

    public AdsManager(Application application) {
        this.application = application;
    }

    public void initialize() {
        loadAd(null);
    }

    /**
     * Asks for a full-screen ad unless one is held. It is loaded for the application, so the
     * activity is not kept.
     */
    public void loadAd(Activity activity) {
        if (fullScreenAd != null) {
            return;
        }
        String adUnitId = application.getString(R.string.appOpen);
        try {
            ct adManager = new wr(hs.f.b, application, gr.s(), adUnitId, new t60()).d(application, false);
            adManager.W2(new mr(1));
            adManager.n3(new tl(new a_2.a_3() {
                @Override
                public void b(a_2 ad) {
                    fullScreenAd = ad;
                }

                @Override
                public void a(m loadAdError) {}
            }, adUnitId));
            adManager.U2(fr.a.a(application, new tu(new su())));
        } catch (RemoteException e) {
            h1.l("#007 Could not call remote method.", e);
        }
    }

    /**
     * Shows the held ad on the activity and asks for the next once it closes; with none held, asks
     * for one.
     */
    public void showAd(Activity activity) {
        if (fullScreenAd == null) {
            loadAd(activity);
            return;
        }
        a_2 ad = fullScreenAd;
        fullScreenAd = null;
        ad.a(new l() {
            @Override
            public void c() {
                MyApplication.isShowingFullScreen = true;
            }

            @Override
            public void a() {
                MyApplication.isShowingFullScreen = false;
                loadAd(activity);
            }

            @Override
            public void b(m error) {
                a();
            }
        });
        ad.b(activity);
    }

    /**
     * Loads a native ad into the activity's ad container.
     */
    public void setUpAds(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.ad_container);
        try {
            ys adLoaderBuilder = new as(hs.f.b, activity, activity.getString(R.string.nativeId), new t60()).d(activity, false);
            adLoaderBuilder.b3(new w90(ad -> showNativeAd(ad, container)));
            e_2 adLoader = new e_2(activity, adLoaderBuilder.b(), fr.a);
            adLoader.c_4.b1(adLoader.a.a(adLoader.b, new tu(new su())));
        } catch (RemoteException e) {
            h1.h("Failed to load ad.", e);
        }
    }

    /**
     * Shows a native ad's headline in the container, in place of any ad before it.
     */
    public void showNativeAd(b_2 ad, ViewGroup container) {
        TextView headline = new TextView(container.getContext());
        headline.setText(ad.d());
        container.removeAllViews();
        container.addView(headline);
    }
}
