/*
 * Tests MainActivity, its navigation drawer and exit dialog, and AboutUsActivity by clicking bound
 * views and reading the intents each screen starts. settle() steps the drawer's animation so its
 * open or closed state can be asserted. webIntent() builds view intents matching those the screen
 * fires, so the package manager can be told they resolve.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import app.ads.AdsManager;
import app.constants.AppConstants;

import com.ax.hud.compass.activities.AboutUsActivity;
import com.ax.hud.compass.activities.CompassSelection;
import com.ax.hud.compass.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J2 main screen, J3 drawer, J4 exit dialog, J7 about. */
public class MainScreenTest extends AppTest {

    /**
     * 60 steps of 16 ms give roughly a second of frames; each computeScroll moves the drawer along
     * its settle animation before the looper runs what that step posted.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static Intent webIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void mainScreenAnimatesShowsBannerAndPlays() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        assertNotNull(activity.binding.needleImage.getAnimation());
        assertEquals(View.VISIBLE, activity.binding.adView.getVisibility());

        activity.binding.menuButton.performClick();
        assertEquals(CompassSelection.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the main interstitial has loaded: the next start shows it (and a new one loads)
        assertTrue(AdsManager.instance.mainInterstitial.isLoaded());
        controller.pause().stop().restart().start();
        assertFalse(AdsManager.instance.mainInterstitial.isLoaded());

        // a screen started for a result returns to this one
        activity.startActivityForResult(new Intent(activity, AboutUsActivity.class), 5);
        // The About screen started with request code 5 returns RESULT_OK, and the main screen
        // stays open, so a returning result does not finish it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerOpensAboutRatePrivacyAndShare() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.binding.drawerLayout;
        // The menu icon opens the drawer from the start edge; settling is needed because the
        // opening is animated.
        activity.binding.menuIcon.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Opening About also closes the drawer, which the second settle lets finish.
        activity.binding.navigationDrawer.layoutAbout.performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        activity.binding.navigationDrawer.layoutRate.performClick();
        assertEquals("market://details?id=com.ax.hud.compass",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.binding.navigationDrawer.layoutPrivacy.performClick();
        assertEquals("https://privacy.example/privacy-policy.htm",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Sharing wraps a send intent in a chooser; the shared text carries the store URL prefix
        // followed by the package name.
        activity.binding.navigationDrawer.layoutShareApp.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains(AppConstants.storeUrlPrefix + "com.ax.hud.compass"));
    }

    @Test
    public void rateAndPrivacyFallBackWhenNothingOpensTheirLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // checkActivities(true) makes the shadow throw ActivityNotFoundException for any started
        // intent that nothing resolves, so only the two intents registered below can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String store = AppConstants.storeUrlPrefix + "com.ax.hud.compass";
        String browser = "https://play.google.com/store/apps/details?id=com.android.chrome";
        // With nothing resolving the market link, Rate falls back to the store's web page, and
        // Privacy opens the link held in browser instead of its policy page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(webIntent(store), new ResolveInfo());
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(webIntent(browser), new ResolveInfo());

        activity.binding.navigationDrawer.layoutRate.performClick();
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.navigationDrawer.layoutPrivacy.performClick();
        assertEquals(browser, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.binding.drawerLayout;
        // Opening without animation leaves the drawer fully open at once, so no settling is needed
        // before the first back.
        drawer.openDrawer(GravityCompat.START, false);

        // The first back only closes the drawer; the exit dialog stays hidden.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.exitDialog.dialog.isShowing());

        // With the drawer closed, back shows the exit dialog with its title, body, Yes and No
        // buttons and a visible banner.
        activity.onBackPressed();
        idle();
        assertTrue(activity.exitDialog.dialog.isShowing());
        assertEquals("Exit Application", activity.exitDialog.binding.dialogTitle.getText().toString());
        assertEquals("Do you really want to leave?", activity.exitDialog.binding.dialogBody.getText().toString());
        assertEquals("Yes", activity.exitDialog.binding.btnPositive.getText().toString());
        assertEquals("No", activity.exitDialog.binding.btnNegative.getText().toString());
        assertEquals(View.VISIBLE, activity.exitDialog.binding.adView.getVisibility());

        // No dismisses the dialog and leaves the activity running; a further back followed by Yes
        // finishes it.
        activity.exitDialog.binding.btnNegative.performClick();
        assertFalse(activity.exitDialog.dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        activity.exitDialog.binding.btnPositive.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheDescriptionAndABanner() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        idle();
        // The About web view is filled with AppConstants.descriptionHtml as loaded data rather
        // than from a URL.
        assertEquals(AppConstants.descriptionHtml, shadowOf(activity.binding.webView).getLastLoadData().data);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }
}
