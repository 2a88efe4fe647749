package app.listeners;

import android.util.Log;

import app.constants.AppConstants;

import com.ax.hud.compass.R;
import com.ax.hud.compass.activities.MainActivity;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

/**
 * Handles consent info updates.
 * Outside the EEA non-personalized ads are turned off.
 * In the EEA or an unknown location, an unknown status turns them on and requests the consent form.
 */
public class ConsentInfoListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public ConsentInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(final ConsentStatus consentStatus) {
        Log.d(MainActivity.TAG, consentStatus.name());
        // In this branch only an UNKNOWN status changes the stored flag; other statuses leave it
        // as is.
        if (activity.consentInformation.isRequestLocationInEeaOrUnknown()) {
            if (consentStatus == ConsentStatus.UNKNOWN) {
                // Turned on before the form is requested, so it stays on until the form result
                // changes it.
                activity.prefs.saveBoolean(activity.getString(R.string.npa), true);
                activity.requestConsentForm();
            }
        } else {
            activity.prefs.saveBoolean(activity.getString(R.string.npa), false);
        }
        // Set on every successful update whatever the status; the failure path leaves it
        // untouched.
        activity.prefs.saveBoolean(AppConstants.consentRequestedPref, true);
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // A failure is only logged; no preference is written.
        Log.d(MainActivity.TAG, "onFailedToUpdateConsentInfo: " + errorDescription);
    }
}
