/*
 * Fullscreen screen where the user swipes through pages from HudPagerAdapter to pick a colour
 * theme, then moves on to SetSpeedLimit. Page changes reach SelectionPageListener, which is given
 * this activity. applyTheme repaints the background and the Next button for a page index, and it
 * publishes the choice through static fields in AppConstants. Layout_Selector and SetSpeedLimit
 * read those fields when they build their screens. The back arrow just finishes the activity.
 */
package com.ax.hud.compass.activities;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import app.ads.AdsManager;
import app.ads.PreferencesManager;
import app.constants.AppConstants;
import app.listeners.SelectionPageListener;
import app.pager.HudPagerAdapter;

import com.ax.hud.compass.R;
import com.ax.hud.compass.app.SpeedoMeter;
import com.google.android.gms.ads.AdView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public class CompassSelection extends AppCompatActivity{

    public ImageView backButton;
    public ConstraintLayout rootLayout;
    public ViewPager viewPager;
    public SpringDotsIndicator dotsIndicator;
    public Button nextButton;
    public AdView adView;
    /**
     * Initialised with the field, before onCreate runs, so SpeedoMeter.appContext must already be
     * set when this activity is constructed.
     */
    public PreferencesManager prefs = PreferencesManager.getInstance(SpeedoMeter.appContext);

    public CompassSelection() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_compass_selection);
        rootLayout = findViewById(R.id.layout_root);
        adView = findViewById(R.id.adView);
        AdsManager.getInstance(this).loadBannerAd(adView);
        dotsIndicator = findViewById(R.id.dotind_compass_selection_compassview);//Constructing object for dots indicator
        viewPager = findViewById(R.id.vp_compass_selection_fragments);
        HudPagerAdapter pagerAdapter = new HudPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        dotsIndicator.setViewPager(viewPager);
        nextButton = findViewById(R.id.btn_compass_selection_next);
        nextButton.setOnClickListener(view -> startActivity( new Intent(CompassSelection.this,SetSpeedLimit.class)));
        backButton = findViewById(R.id.iv_compass_select_backbtn);
        backButton.setOnClickListener(view -> finish());
        viewPager.addOnPageChangeListener(new SelectionPageListener(this));
    }


    /**
     * Positions 0, 1 and 2 select blue, orange and grey; any other index changes nothing and
     * leaves the previous theme in the static fields. Each case keeps four things in step: the
     * background, the drawable and colour ids in AppConstants, the button text colour and the
     * saved preference.
     */
    public final void applyTheme(int position){
        switch (position){
            case 0:
                rootLayout.setBackground(ContextCompat.getDrawable(SpeedoMeter.appContext,R.drawable.background_blue));
                // These static ids live only in memory; later screens pass them straight to
                // ContextCompat.getDrawable and getColor.
                AppConstants.themeBackground = R.drawable.background_blue;
                AppConstants.themeColour = R.color.blue_light;
                nextButton.setTextColor(getResources().getColor(R.color.blue_light));
                // The preference stores the resource name as text, not the integer id, so a reader
                // must map the string back to a drawable itself.
                prefs.saveString(AppConstants.appColourPref,"R.drawable.background_blue");
                break;
            case 1:
                rootLayout.setBackground(ContextCompat.getDrawable(SpeedoMeter.appContext,R.drawable.background_orange));
                AppConstants.themeBackground = R.drawable.background_orange;
                AppConstants.themeColour = R.color.orange_dark;
                nextButton.setTextColor(getResources().getColor(R.color.orange_dark));
                prefs.saveString(AppConstants.appColourPref,"R.drawable.background_orange");
                break;
            case 2:
                rootLayout.setBackground(ContextCompat.getDrawable(SpeedoMeter.appContext,R.drawable.background_grey));
                AppConstants.themeBackground = R.drawable.background_grey;
                AppConstants.themeColour = R.color.grey_dark;
                nextButton.setTextColor(getResources().getColor(R.color.grey_dark));
                prefs.saveString(AppConstants.appColourPref,"R.drawable.background_grey");
                break;
        }
    }

}
