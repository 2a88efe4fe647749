/*
 * Runs ten seconds after a failed load and reloads the trip interstitial through the listener's
 * AdsManager.
 */
package app.ads;

public class RetryTripAdRunnable implements Runnable {
    public final TripInterstitialListener listener;

    public RetryTripAdRunnable(TripInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.adsManager.loadTripInterstitial();

    }
}
