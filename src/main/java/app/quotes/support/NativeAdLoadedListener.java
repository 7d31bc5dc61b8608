package app.quotes.support;

import android.app.Dialog;

import c.c.b.c.a.u.b_2;

import com.elrivio.molanatariqjameelquotes.R;

/**
 * Shows the native ad loaded for the exit dialog in the dialog's ad container.
 */
public class NativeAdLoadedListener implements b_2.a_3 {
    public final AdsManager adsManager;
    public final Dialog dialog;

    public NativeAdLoadedListener(AdsManager adsManager, Dialog dialog) {
        this.adsManager = adsManager;
        this.dialog = dialog;
    }

    @Override
    public void a(b_2 ad) {
        adsManager.showNativeAd(ad, dialog.findViewById(R.id.ad_container));
    }
}
