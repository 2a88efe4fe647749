/*
 * Home screen: it builds the data-bound main layout, prepares an exit confirmation dialog and asks
 * for ad consent when needed. Taps from the navigation drawer and the buttons go through one
 * onClick switch. onBackPressed depends on onCreate having run, because it uses the binding and
 * exitDialog created there. Drawer items are wired in onStart, which also requests the main
 * interstitial and restarts the needle animation. Consent answers flow to ConsentInfoListener and
 * ConsentFormCallback, both given this activity, and requestConsentForm builds and loads the
 * consent form.
 */
package com.ax.hud.compass.activities;

import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ads.AdsManager;
import app.ads.PreferencesManager;
import app.constants.AppConstants;
import app.databinding.MainActivityBinding;
import app.dialog.AnalyticsHelper;
import app.dialog.BaseDialog;
import app.listeners.ConsentFormCallback;
import app.listeners.ExitDialog;
import app.listeners.ConsentInfoListener;
import app.rate.RateUsHelper;

import com.ax.hud.compass.R;
import com.ax.hud.compass.app.SpeedoMeter;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends AppCompatActivity {
    public static final String TAG = MainActivity.class.getSimpleName();

    public MainActivityBinding binding;
    /**
     * Built in full in onCreate: the ExitDialog object, its inflated binding and its Dialog are
     * assigned there in that order.
     */
    public BaseDialog exitDialog;
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;
    public PreferencesManager prefs = PreferencesManager.getInstance(SpeedoMeter.appContext);

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Otherwise the first press shows the exit dialog, and a
        // press while it is showing falls through to the default back handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        } else {
            if (!exitDialog.dialog.isShowing()) {
                if (exitDialog.dialog != null) {
                    exitDialog.dialog.show();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * One handler serves several views, chosen by id. Only the four drawer items are attached to
     * it in this class, in onStart; the menu and play ids are not attached here.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu_btn:
                AnalyticsHelper.getInstance().logItemSelected(this,
                        16, "PolicyBtn");
                binding.drawerLayout.openDrawer(binding.navigationView);
                break;
            case R.id.layout_about:
                AnalyticsHelper.getInstance().logItemSelected(this,
                        23, "menuAboutUsBtn");
                startActivity(new Intent(this, AboutUsActivity.class));
                binding.drawerLayout.closeDrawer(binding.navigationView);
                break;
            case R.id.layout_rate:
                AnalyticsHelper.getInstance().logItemSelected(this,
                        24, "menuRateUsBtn");
                // RateUsHelper keeps a shared static instance, created here on first use.
                if (RateUsHelper.instance == null) {
                    RateUsHelper.instance = new RateUsHelper();
                }
                RateUsHelper.instance.openStore(this, getPackageName());
                binding.drawerLayout.closeDrawer(binding.navigationView);
                break;
            case R.id.layout_privacy:
                AnalyticsHelper.getInstance().logItemSelected(this,
                        25, "menuPrivacyPolicyBtn");
                // If no app can open the policy link, startActivity throws. The catch then opens a
                // browser's store page instead, and drops the tap if that fails too.
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy.htm"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    startActivity(intent);
                }
                catch (Exception e){
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                    browseIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome"));
                    try {
                        startActivity(browseIntent);
                    } catch (Exception ex) {
                        // No app opens the store page either: the tap is dropped, as Share does.
                    }
                }
                binding.drawerLayout.closeDrawer(binding.navigationView);
                break;
            case R.id.layout_share_app:
                // Share logs nothing and leaves the drawer open. Both paths break, so a failed
                // chooser launch is silently ignored.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    // The shared text ends with the store URL prefix followed by the app's package
                    // name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" +
                       "Let me recommend you this application" + "\n\n"
                            + AppConstants.storeUrlPrefix + "com.ax.hud.compass" + "\n\n");
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                    break;
                } catch (Exception ex) {
                    break;
                }
            case R.id.tv_play_btn:
                AnalyticsHelper.getInstance().logItemSelected(this,
                        18, "goButton");
                startActivity(new Intent(this, CompassSelection.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_screen);
        binding.setActivity(this);
        System.gc();
        AnalyticsHelper.getInstance().logItemSelected(this,
                        2, TAG);
        // The arguments map to the dialog's title, message, positive label, negative label and
        // showAd. Lines below copy them into the inflated view.
        exitDialog = new ExitDialog(this, this, getResources().getString(R.string.exit_appliction),
                getResources().getString(R.string.press_again_to_exit), getResources().getString(R.string.text_yes),
                getResources().getString(R.string.text_no), true);
        // build the exit dialog's view
        exitDialog.binding = DataBindingUtil.inflate(
                (LayoutInflater) exitDialog.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.dialog_custom, null, false);
        // The Dialog uses exitDialog.context, the same context that supplied the inflater above.
        exitDialog.dialog = new Dialog(exitDialog.context);
        // requestFeature must come before setContentView below, or the window rejects it. A null
        // window raises NullPointerException, which is only logged, so the dialog still gets its
        // content.
        try {
            exitDialog.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            exitDialog.dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        exitDialog.dialog.setContentView(exitDialog.binding.getRoot());
        // Setting the handler gives the dialog layout a reference to the ExitDialog object.
        exitDialog.binding.setHandler(exitDialog);
        exitDialog.binding.dialogTitle.setText(exitDialog.title);
        exitDialog.binding.dialogBody.setText(exitDialog.message);
        exitDialog.binding.btnNegative.setText(exitDialog.negativeLabel);
        exitDialog.binding.btnPositive.setText(exitDialog.positiveLabel);
        // showAd was passed as true above, so this screen loads a banner into the dialog; false
        // would hide the ad view instead.
        if (exitDialog.showAd) {
            AdsManager.getInstance(exitDialog.context).loadBannerAd(exitDialog.binding.adView);
        } else {
            exitDialog.binding.adView.setVisibility(View.GONE);
        }
        // Consent is requested only when ads are shown (adRemovePref unset), consent has not been
        // requested yet, and the API level is at least 19. The answer goes to ConsentInfoListener,
        // which receives this activity.
        if (!prefs.getBoolean(AppConstants.adRemovePref, false)
                && !prefs.getBoolean(AppConstants.consentRequestedPref, false)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //request Ad preference from User...
            consentInformation = ConsentInformation.getInstance(this);
            // The update request carries one publisher id taken from string resources.
            consentInformation.requestConsentInfoUpdate(new String[]{getString(R.string.publisher_id)},
                    new ConsentInfoListener(this));
        }
        // The screen's own banner loads whether or not the consent branch above ran.
        AdsManager.getInstance(this).loadBannerAd(binding.adView);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Drawer listeners are set in onStart, so they are attached again each time the activity
        // becomes visible.
        binding.navigationDrawer.layoutAbout.setOnClickListener(this::onClick);
        binding.navigationDrawer.layoutPrivacy.setOnClickListener(this::onClick);
        binding.navigationDrawer.layoutRate.setOnClickListener(this::onClick);
        binding.navigationDrawer.layoutShareApp.setOnClickListener(this::onClick);
        // The interstitial is requested through the application context on every start.
        AdsManager.getInstance(SpeedoMeter.appContext).showMainInterstitial();
        // The rotation is reloaded and restarted on every start, so the needle spins again after
        // the user returns to this screen.
        Animation animRotation = AnimationUtils.loadAnimation(SpeedoMeter.appContext, R.anim.rotation_clockwise);
        binding.needleImage.startAnimation(animRotation);
    }

    /**
     * Builds a consent form that offers personalized, non-personalized and ad-free choices, with
     * ConsentFormCallback as its listener. A malformed privacy_policy_url is only logged, and the
     * builder then receives null for the URL. load starts fetching the form; this method does not
     * show it.
     */
    public final void requestConsentForm() {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(getString(R.string.privacy_policy_url));
        } catch (MalformedURLException e) {
            // Handle error.
            Log.e(TAG, "onConsentInfoUpdated: " + e.getLocalizedMessage());
        }
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .withListener(new ConsentFormCallback(this))
                .build();
        consentForm.load();
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
