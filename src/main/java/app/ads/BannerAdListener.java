/*
 * Hides a banner view when its ad fails to load and shows it again once an ad loads; the close
 * callback does nothing.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class BannerAdListener extends AdListener {
    public final AdView adView;

    public BannerAdListener(AdsManager adsManager, AdView adView) {
        this.adView = adView;


    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        // GONE also gives up the layout space the banner took.
        adView.setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);

    }


}
