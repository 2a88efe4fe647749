/*
 * Tests the three set-up screens. CompassSelection has three pages, each applying a theme to
 * static AppConstants fields, the views and prefs; SetSpeedLimit saves the unit and validates the
 * limit; Layout_Selector saves the chosen layout. colour() resolves a colour through the app
 * context, and drawable() recovers the resource id a view's background bitmap was decoded from, so
 * themes can be compared by id.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.ads.AdsManager;
import app.constants.AppConstants;

import com.ax.hud.compass.activities.CompassSelection;
import com.ax.hud.compass.activities.Layout_Selector;
import com.ax.hud.compass.activities.SetSpeedLimit;
import com.ax.hud.compass.activities.SpeedDashboardActivity;
import com.ax.hud.compass.app.SpeedoMeter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J8 compass selection, J9 speed limit, J10 layout selection. */
public class SelectionTest extends AppTest {

    private static int colour(int id) {
        return SpeedoMeter.appContext.getResources().getColor(id);
    }

    /**
     * Expects a BitmapDrawable background; any other drawable type fails the cast.
     */
    private static int drawable(View view) {
        return shadowOf(((BitmapDrawable) view.getBackground()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void compassPagesApplyTheirThemeAndNextSetsTheLimit() {
        CompassSelection activity = Robolectric.buildActivity(CompassSelection.class).setup().get();
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(3, activity.dotsIndicator.getChildCount());
        // Page 0 applies the blue theme on creation, before any paging.
        assertEquals(R.drawable.background_blue, AppConstants.themeBackground);

        // Moving to page 1 without smooth scrolling still selects its dot and applies the orange
        // theme, including the saved colour preference.
        activity.viewPager.setCurrentItem(1, false);
        assertTrue(activity.dotsIndicator.getChildAt(1).isSelected());
        assertEquals(R.drawable.background_orange, AppConstants.themeBackground);
        assertEquals(R.color.orange_dark, AppConstants.themeColour);
        assertEquals(colour(R.color.orange_dark), activity.nextButton.getCurrentTextColor());
        assertEquals("R.drawable.background_orange", prefs().getString(AppConstants.appColourPref, null));

        activity.nextButton.performClick();
        assertEquals(SetSpeedLimit.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachPageHasItsTheme() {
        CompassSelection activity = Robolectric.buildActivity(CompassSelection.class).setup().get();
        int[][] themes = {{R.drawable.background_blue, R.color.blue_light},
                {R.drawable.background_orange, R.color.orange_dark}, {R.drawable.background_grey, R.color.grey_dark}};
        for (int page = 0; page < 3; page++) {
            activity.applyTheme(page);
            assertEquals(themes[page][0], AppConstants.themeBackground);
            assertEquals(themes[page][0], drawable(activity.rootLayout));
            assertEquals(colour(themes[page][1]), activity.nextButton.getCurrentTextColor());
        }
        // A page index past the last one falls back to the grey theme of page 2.
        activity.applyTheme(3);
        assertEquals(R.drawable.background_grey, AppConstants.themeBackground);
    }

    @Test
    public void speedLimitIsSavedWithItsUnitAndLeadsToTheLayouts() {
        blueTheme();
        SetSpeedLimit activity = Robolectric.buildActivity(SetSpeedLimit.class).setup().get();
        assertEquals(R.drawable.background_blue, drawable(activity.binding.rootLayout));
        assertEquals(colour(R.color.blue_light), activity.binding.nextButton.getCurrentTextColor());

        // Checking a unit saves it at once, before next is pressed: miles store "mph" and show
        // "MPH", and kilometres store "km/h".
        activity.binding.unitGroup.check(R.id.radioMiles);
        assertEquals("mph", prefs().getString(AppConstants.meterTypePref, null));
        assertEquals("MPH", activity.binding.unitLabel.getText().toString());
        activity.binding.unitGroup.check(R.id.radiokilometer);
        assertEquals("km/h", prefs().getString(AppConstants.meterTypePref, null));

        activity.binding.speedLimitInput.setText("55");
        activity.binding.nextButton.performClick();
        assertEquals("55", prefs().getString(AppConstants.speedLimitPref, null));
        assertEquals(Layout_Selector.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", activity.binding.speedLimitInput.getText().toString());
        activity.binding.ivSetSpeedBackbtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speedLimitInputRules() {
        blueTheme();
        SetSpeedLimit activity = Robolectric.buildActivity(SetSpeedLimit.class).setup().get();
        // input, accepted, toast
        String[][] cases = {{"", "no", "Enter the Speed limit first"}, {"7", "no", "C'mon Be Realistic"},
                {"40", "no", "C'mon Be Realistic"}, {"41", "yes", null}, {"240", "yes", null},
                {"241", "no", "C'mon Be Realistic"}};
        // Limits from 41 to 240 inclusive pass; 40 and 241 fail on either side, as does 7, while
        // empty input gets its own toast.
        for (String[] c : cases) {
            // Resetting toasts, reading the started intent (which consumes it) and clearing prefs
            // at the end keep each case from seeing the previous case's toast, activity or saved
            // limit.
            ShadowToast.reset();
            activity.binding.speedLimitInput.setText(c[0]);
            activity.binding.nextButton.performClick();
            boolean accepted = shadowOf(activity).getNextStartedActivity() != null;
            assertEquals(c[0], c[1].equals("yes"), accepted);
            assertEquals(c[0], c[2], ShadowToast.getTextOfLatestToast());
            assertEquals(c[0], accepted ? c[0] : null, prefs().getString(AppConstants.speedLimitPref, null));
            // The input is emptied after every press of next, whether or not the limit was
            // accepted.
            assertEquals("", activity.binding.speedLimitInput.getText().toString());
            prefs().edit().clear().apply();
        }
    }

    @Test
    public void layoutPagesSaveTheChoiceAndNextOpensTheDashboard() {
        blueTheme();
        idle();
        // Only create and start run here, so the interstitial check sees the state right after
        // onStart, before resume.
        ActivityController<Layout_Selector> controller = Robolectric.buildActivity(Layout_Selector.class).create().start();
        assertFalse("the loaded interstitial is shown on start", AdsManager.instance.mainInterstitial.isLoaded());
        Layout_Selector activity = controller.resume().visible().get();
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals(2, activity.binding.indicatorLayoutselectPages.getChildCount());
        assertEquals(colour(R.color.blue_light), activity.binding.nextButton.getCurrentTextColor());
        // The -1 default reads back as 0, which shows that the first page's choice is saved on
        // creation.
        assertEquals(0, prefs().getInt(AppConstants.layoutSelectionPref, -1));

        activity.viewPager.setCurrentItem(1, false);
        assertEquals(1, prefs().getInt(AppConstants.layoutSelectionPref, -1));
        // 2 lies past the two pages, so saveLayoutChoice leaves the stored 1 unchanged.
        activity.saveLayoutChoice(2);
        assertEquals(1, prefs().getInt(AppConstants.layoutSelectionPref, -1));

        activity.binding.nextButton.performClick();
        assertEquals(SpeedDashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.ivLayoutselectBackbtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
