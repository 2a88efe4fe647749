/*
 * Shows the about screen: binds the activity_about_us layout with this activity as its variable,
 * logs the screen to analytics, loads a banner ad and renders a fixed HTML description in the
 * layout's web view.
 */
package com.ax.hud.compass.activities;

import android.support.v7.app.AppCompatActivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.ads.AdsManager;
import app.constants.AppConstants;
import app.databinding.AboutUsBinding;
import app.dialog.AnalyticsHelper;

import com.ax.hud.compass.R;
import com.google.android.gms.ads.AdView;

public class AboutUsActivity extends AppCompatActivity {
    public static final String TAG = AboutUsActivity.class.getSimpleName();
    public AboutUsBinding binding;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        binding.setActivity(this);
        System.gc();

        AnalyticsHelper.getInstance().logItemSelected(this, 12, TAG);
        adView = findViewById(R.id.adView);
        AdsManager.getInstance(this).loadBannerAd(adView);
        // loadData takes the HTML as a string with an explicit MIME type and encoding rather than
        // as a URL.
        binding.webView.loadData(AppConstants.descriptionHtml,"text/html", "UTF-8");
    }

}
