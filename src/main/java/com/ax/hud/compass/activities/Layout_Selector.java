/*
 * Fullscreen screen for choosing a dashboard layout from pages served by LayoutPagerAdapter. It is
 * themed with the background and colour that CompassSelection.applyTheme stored in AppConstants.
 * LayoutPageListener receives this activity, and page changes can be saved with saveLayoutChoice.
 * Next opens SpeedDashboardActivity.
 */
package com.ax.hud.compass.activities;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import app.ads.AdsManager;
import app.ads.PreferencesManager;
import app.constants.AppConstants;
import app.databinding.LayoutSelectorBinding;
import app.listeners.LayoutPageListener;
import app.pager.LayoutPagerAdapter;

import com.ax.hud.compass.R;
import com.ax.hud.compass.app.SpeedoMeter;

public class Layout_Selector extends AppCompatActivity {
    public ViewPager viewPager;
    public LayoutPagerAdapter layoutAdapter;
    public LayoutSelectorBinding binding;
    public PreferencesManager prefs;
    public Layout_Selector() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_layout__selector);
        prefs = PreferencesManager.getInstance(SpeedoMeter.appContext);
        binding.rootLayout.setBackground(ContextCompat.getDrawable(SpeedoMeter.appContext, AppConstants.themeBackground));
        binding.nextButton.setTextColor(getResources().getColor(AppConstants.themeColour));
        layoutAdapter = new LayoutPagerAdapter(getSupportFragmentManager());
        // The pager is also looked up by id: the indicator and the page listener in onStart use
        // this field, while the adapter goes on binding.viewPager.
        viewPager = findViewById(R.id.vp_layoutselector_layouts);
        binding.viewPager.setAdapter(layoutAdapter);
        binding.indicatorLayoutselectPages.setViewPager(viewPager);
        AdsManager.getInstance(this).loadBannerAd(binding.adView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to this screen, so the interstitial request and the click
        // listeners are repeated each time.
        AdsManager.getInstance(SpeedoMeter.appContext).showMainInterstitial();
        binding.nextButton.setOnClickListener(view -> startActivity(new Intent(this,SpeedDashboardActivity.class)));
        binding.ivLayoutselectBackbtn.setOnClickListener(view -> finish());
        viewPager.addOnPageChangeListener(new LayoutPageListener(this));
    }

    /**
     * Only positions 0 and 1 are stored, each as the same int under layoutSelectionPref. apply
     * writes in the background, so the value is visible in memory at once but reaches disk later.
     */
    public final void saveLayoutChoice(int position){
        switch (position){
            case 1:
                prefs.sharedPreferences.edit().putInt(AppConstants.layoutSelectionPref,1).apply();
                break;
            case 0:
                prefs.sharedPreferences.edit().putInt(AppConstants.layoutSelectionPref,0).apply();
                break;
        }
    }
}
