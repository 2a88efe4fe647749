package com.ax.hud.compass;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import app.ads.AdsManager;
import app.ads.PreferencesManager;
import app.constants.AppConstants;
import app.rate.RateUsHelper;

import com.ax.hud.compass.app.SpeedoMeter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: each runs on a fresh SpeedoMeter, so the app's singletons and static settings
 * are cleared after each test, before the next application starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void clearStatics() {
        AdsManager.instance = null;
        PreferencesManager.instance = null;
        RateUsHelper.instance = null;
        AppConstants.themeBackground = 0;
        AppConstants.themeColour = 0;
        AppConstants.portraitOrientation = true;
        AppConstants.unmirrored = true;
    }

    public static SharedPreferences prefs() {
        return PreferencesManager.getInstance(SpeedoMeter.appContext).sharedPreferences;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The blue theme, as CompassSelection's first page sets it. */
    public static void blueTheme() {
        AppConstants.themeBackground = R.drawable.background_blue;
        AppConstants.themeColour = R.color.blue_light;
    }
}
