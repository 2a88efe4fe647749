/*
 * Runs the ads manager on the AppTest base and checks three things. Banners turn visible after a
 * load and hide on a failure callback. The main interstitial reloads after it is shown, and
 * retries about ten seconds after a failed load. With the ad-removal preference set, neither
 * banners nor the trip interstitial load. Each step idles the main looper, so posted loads finish
 * before the assertions run.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ads.AdsManager;
import app.ads.BannerAdListener;
import app.ads.MainInterstitialListener;
import app.constants.AppConstants;

import com.ax.hud.compass.app.SpeedoMeter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J6: banners and interstitials, and nothing of either once ads are removed. */
public class AdsTest extends AppTest {

    @Test
    public void bannersShowOnLoadAndHideOnFailure() {
        AdView banner = new AdView(SpeedoMeter.appContext, null);
        // The banner starts hidden, so VISIBLE can only come from the load.
        banner.setVisibility(View.GONE);
        AdsManager.instance.loadBannerAd(banner);
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Calls the failure callback directly with error code 3 instead of waiting for a real
        // failed load.
        new BannerAdListener(AdsManager.instance, banner).onAdFailedToLoad(3);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialsReloadAfterCloseAndRetryAfterFailure() {
        AdsManager ads = AdsManager.instance;
        // The first idle lets the startup load finish, so there is a loaded ad to show.
        idle();
        ads.showMainInterstitial();
        assertFalse(ads.mainInterstitial.isLoaded());
        idle();
        assertTrue(ads.mainInterstitial.isLoaded());

        // A fresh, unloaded ad is put in place, so only the retry can make it loaded.
        ads.mainInterstitial = new InterstitialAd(SpeedoMeter.appContext);
        new MainInterstitialListener(ads).onAdFailedToLoad(2);
        // Nine seconds of idling leave it unloaded and one more second loads it, which puts the
        // retry delay above 9 and at most 10 seconds.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertFalse(ads.mainInterstitial.isLoaded());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ads.mainInterstitial.isLoaded());
    }

    @Test
    public void nothingLoadsOrShowsOnceAdsAreRemoved() {
        AdsManager ads = AdsManager.instance;
        idle();
        // The preference is set after the first load, and showing then leaves the loaded ad in
        // place.
        prefs().edit().putBoolean(AppConstants.adRemovePref, true).apply();
        ads.showMainInterstitial();
        assertTrue(ads.mainInterstitial.isLoaded());

        AdView banner = new AdView(SpeedoMeter.appContext, null);
        banner.setVisibility(View.GONE);
        ads.loadBannerAd(banner);
        // A fresh trip ad is used, so its loaded state reflects only the call below.
        ads.tripInterstitial = new InterstitialAd(SpeedoMeter.appContext);
        ads.loadTripInterstitial();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(ads.tripInterstitial.isLoaded());
    }
}
