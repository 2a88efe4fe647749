/*
 * Starts MainActivity under Robolectric and checks the ad consent flow. A first start stores npa
 * as true, marks consent as requested and shows a three-item form. The chosen item sets the npa
 * preference, and buildAdRequest turns it into an "npa" extra of "1" or into no AdMob extras at
 * all. ConsentInfoListener is also driven directly for EEA and non-EEA answers. With ads removed,
 * no consent is asked.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;

import app.ads.AdsManager;
import app.constants.AppConstants;
import app.listeners.ConsentInfoListener;

import com.ax.hud.compass.activities.MainActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** J5: ad consent on the main screen, and the npa flag on ad requests. */
public class ConsentTest extends AppTest {

    private static Bundle npaExtras() {
        // Yields the AdMob extras of a fresh request, or null when the request carries none for
        // AdMob.
        return AdsManager.instance.buildAdRequest().networkExtras.get(AdMobAdapter.class);
    }

    @Test
    public void firstStartAsksForConsentAndTheAnswerSetsNpa() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // npa is already true before any answer is chosen.
        assertTrue(prefs().getBoolean("npa", false));
        assertTrue(prefs().getBoolean(AppConstants.consentRequestedPref, false));
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals(3, shadowOf(form).getItems().length);

        // Item 1 keeps npa true, and requests then carry "1".
        shadowOf(form).clickOnItem(1);
        assertTrue(prefs().getBoolean("npa", false));
        assertEquals("1", npaExtras().getString("npa"));
    }

    @Test
    public void eachAnswerAndPlaceSetsNpa() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Item 0 clears npa, and requests then carry no AdMob extras.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertFalse(prefs().getBoolean("npa", true));
        assertNull(npaExtras());

        // A second start finds consent already requested, so no form is made.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull("asked only once", activity.consentForm);
        // in the EEA, a status already given changes nothing and asks no form
        activity.consentInformation = ConsentInformation.getInstance(activity);
        new ConsentInfoListener(activity).onConsentInfoUpdated(ConsentStatus.PERSONALIZED);
        assertFalse(prefs().getBoolean("npa", true));
        assertNull(activity.consentForm);
        // outside the EEA npa is cleared
        prefs().edit().putBoolean("npa", true).apply();
        // The override makes the location check answer non-EEA, whatever the test environment
        // would report.
        activity.consentInformation = new ConsentInformation(activity) {
            @Override
            public boolean isRequestLocationInEeaOrUnknown() {
                return false;
            }
        };
        // With an UNKNOWN status outside the EEA, npa goes false and no form is built.
        new ConsentInfoListener(activity).onConsentInfoUpdated(ConsentStatus.UNKNOWN);
        assertFalse(prefs().getBoolean("npa", true));
        assertNull(activity.consentForm);
        // the ad-free choice leaves npa as it is
        activity.requestConsentForm();
        idle();
        // npa was false beforehand, so the check shows only that item 2 did not set it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertFalse(prefs().getBoolean("npa", true));
    }

    @Test
    public void noConsentIsAskedWhenAdsAreRemoved() {
        // Set before the activity starts, so its startup already sees ads as removed.
        prefs().edit().putBoolean(AppConstants.adRemovePref, true).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // A null here means no consent lookup was made at all.
        assertNull(activity.consentInformation);
        assertFalse(prefs().getBoolean(AppConstants.consentRequestedPref, false));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
