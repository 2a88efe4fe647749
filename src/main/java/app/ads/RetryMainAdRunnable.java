/*
 * Runs ten seconds after a failed load and reloads the main interstitial through the listener's
 * AdsManager.
 */
package app.ads;

public class RetryMainAdRunnable implements Runnable {
    public final MainInterstitialListener listener;

    public RetryMainAdRunnable(MainInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.adsManager.loadMainInterstitial();

    }
}
