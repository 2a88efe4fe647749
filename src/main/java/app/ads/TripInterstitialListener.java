package app.ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class TripInterstitialListener extends AdListener {
    public final AdsManager adsManager;

    public TripInterstitialListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    /**
     * Reloads straight away, so the next show has a fresh ad.
     */
    @Override
    public void onAdClosed() {

        adsManager.loadTripInterstitial();
    }

    @Override
    public void onAdLoaded() {
        // Code to execute when an ad finishes loading.
        Log.e("interstitialAd", "onInterstitialAdLoaded");
    }

    /**
     * Retries indefinitely on the thread that created the Handler; the chain ends once
     * loadTripInterstitial skips loading because ads are removed.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Regardless of the reason for load failure, try to load again in 10 seconds.
        new Handler().postDelayed(new RetryTripAdRunnable(this), 10000);
        Log.e("interstitialAd", "onInterstitialAdFailedToLoad " + String.valueOf(errorCode));
    }

}
