/*
 * Handles consent form events from the Google consent library for MainActivity. Once the form has
 * loaded it is shown, unless the activity is finishing. When the form closes, the chosen status
 * decides the npa preference, which is saved through the activity's prefs. The open and error
 * events are only logged.
 */
package app.listeners;

import android.util.Log;

import com.ax.hud.compass.R;
import com.ax.hud.compass.activities.MainActivity;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public class ConsentFormCallback extends ConsentFormListener {
    /**
     * The activity supplies the consent form to show, the prefs store and the string resource that
     * names the npa key.
     */
    public final MainActivity activity;

    public ConsentFormCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoaded() {
        Log.d(MainActivity.TAG, "onConsentFormLoaded");
        // This skips showing the form over an activity that is already closing; in that case the
        // loaded form is simply not shown.
        if (!activity.isFinishing())
            activity.consentForm.show();
    }

    @Override
    public void onConsentFormOpened() {
        Log.d(MainActivity.TAG, "onConsentFormOpened");
    }

    @Override
    public void onConsentFormClosed(final ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        Log.d(MainActivity.TAG, "onConsentFormClosed");
        // Only PERSONALIZED and NON_PERSONALIZED write the flag, clearing and setting it
        // respectively. The ad-free choice leaves it as it is: this app has no purchase to offer.
        if (consentStatus == ConsentStatus.PERSONALIZED) {
            activity.prefs.saveBoolean(activity.getString(R.string.npa), false);
        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
            activity.prefs.saveBoolean(activity.getString(R.string.npa), true);
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        // A form error only logs, so the npa preference keeps whatever value it held before.
        Log.d(MainActivity.TAG, "onConsentFormError: " + errorDescription);
    }
}
