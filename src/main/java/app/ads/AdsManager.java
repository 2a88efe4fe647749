/*
 * Keeps one shared ad helper that starts loading two AdMob interstitials when it is built and
 * loads banners on request, each only while the stored ad-removal flag is false. Every load builds
 * its request through buildAdRequest, which reads a consent flag from PreferencesManager. The
 * listeners attached on each load call back into loadMainInterstitial or loadTripInterstitial
 * after a close, or ten seconds after a failure, so the flag is read again on every reload.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.constants.AppConstants;

import com.ax.hud.compass.R;
import com.ax.hud.compass.app.SpeedoMeter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {
    public static AdsManager instance;
    public InterstitialAd mainInterstitial;
    public InterstitialAd tripInterstitial;
    public Context context;
    /**
     * Field initializers run before the constructor body, so this is set before the constructor
     * starts the first two loads.
     */
    public PreferencesManager preferences = PreferencesManager.getInstance(SpeedoMeter.appContext);

    public AdsManager(Context context) {
        this.context = context;

        mainInterstitial = new InterstitialAd(context);
        tripInterstitial = new InterstitialAd(context);

        //main screen ad id
        mainInterstitial.setAdUnitId(context.getString(R.string.interstitial_ad_id));

        //trip screen ad id
        tripInterstitial.setAdUnitId(context.getString(R.string.interstitial_ad_id_trip));


        loadMainInterstitial();
        loadTripInterstitial();


        //facebook ad
        com.facebook.ads.InterstitialAd facebookInterstitialAd = new com.facebook.ads.InterstitialAd(context, context.getString(R.string.facebook_interstial_ad_id));


    }

    /**
     * Only the first call's context is kept; later calls return the same object and ignore their
     * argument.
     */
    public static AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager(context);
        }
        return instance;
    }

    public final AdRequest buildAdRequest() {
        AdRequest adRequest;
        // When the flag stored under the npa resource key is true, that same key goes to the AdMob
        // adapter as a network extra with value "1"; an absent or false flag gives a plain
        // request.
        if (preferences.getBoolean(context.getString(R.string.npa), false)) {
            Bundle extras = new Bundle();
            extras.putString(context.getString(R.string.npa), "1");
            Log.d("AdsManager", "consent status: npa");

            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            Log.d("AdsManager", "consent status: pa");
            adRequest = new AdRequest.Builder()
                    .build();
        }
        return adRequest;
    }

    public void loadBannerAd(AdView adView) {

        // The removal flag defaults to false, so banners load until it is stored as true; once it
        // is set, the view is left untouched.
        if (!preferences.getBoolean(AppConstants.adRemovePref, false)) {

            adView.loadAd(buildAdRequest());
            adView.setAdListener(new BannerAdListener(this, adView));
        }

    }

    public final void loadMainInterstitial() {

        // Skipping here also ends the reload-on-close and retry cycle, because no new listener is
        // attached.
        if (!preferences.getBoolean(AppConstants.adRemovePref, false)) {

            mainInterstitial.loadAd(buildAdRequest());
            mainInterstitial.setAdListener(new MainInterstitialListener(this));
        }

    }

    public final void loadTripInterstitial() {

        if (!preferences.getBoolean(AppConstants.adRemovePref, false)) {

            tripInterstitial.loadAd(buildAdRequest());
            tripInterstitial.setAdListener(new TripInterstitialListener(this));
        }
    }


    public void showMainInterstitial() {
        // Nothing is shown if the ad has not finished loading, and this call does not start a
        // load.
        if (!preferences.getBoolean(AppConstants.adRemovePref, false))
            if (mainInterstitial.isLoaded()) {
                mainInterstitial.show();
            }
    }


}
