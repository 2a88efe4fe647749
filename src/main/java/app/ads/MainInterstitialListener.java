package app.ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class MainInterstitialListener extends AdListener {
    public final AdsManager adsManager;

    public MainInterstitialListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    /**
     * Reloads straight away, so the next show has a fresh ad.
     */
    @Override
    public void onAdClosed() {

        adsManager.loadMainInterstitial();
    }

    @Override
    public void onAdLoaded() {
        // Code to execute when an ad finishes loading.
        Log.e("interstitialAd", "onInterstitialAdLoaded");
    }

    /**
     * Retries indefinitely on the thread that created the Handler; the chain ends once
     * loadMainInterstitial skips loading because ads are removed.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Regardless of the reason for load failure, try to load again in 10 seconds.
        new Handler().postDelayed(new RetryMainAdRunnable(this), 10000);
        Log.e("interstitialAd", "onInterstitialAdFailedToLoad " + String.valueOf(errorCode));
    }


}
