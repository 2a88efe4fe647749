/*
 * Fullscreen screen where the user types a speed limit and picks km/h or mph, themed from
 * AppConstants. Next turns the text into an error code, then a switch acts on that code. An
 * accepted value is saved as a string under speedLimitPref and Layout_Selector opens; a rejected
 * value shows a toast and clears the field. The unit choice is saved as soon as a radio button
 * changes.
 */
package com.ax.hud.compass.activities;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import app.ads.AdsManager;
import app.ads.PreferencesManager;
import app.constants.AppConstants;
import app.databinding.SetSpeedBinding;

import com.ax.hud.compass.R;
import com.ax.hud.compass.app.SpeedoMeter;

public class SetSpeedLimit extends AppCompatActivity {
    public SetSpeedBinding binding;
    public PreferencesManager prefs = PreferencesManager.getInstance(SpeedoMeter.appContext);
    public String speedLimit;
    public SetSpeedLimit() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_set_speed_limit);
        binding.rootLayout.setBackground(ContextCompat.getDrawable(SpeedoMeter.appContext,AppConstants.themeBackground));
        binding.nextButton.setTextColor(getResources().getColor(AppConstants.themeColour));
        AdsManager.getInstance(this).loadBannerAd(binding.adView);
        binding.ivSetSpeedBackbtn.setOnClickListener(view -> finish());
        binding.nextButton.setOnClickListener(view -> {
            // Codes set below are 1 for empty, 3 for accepted and 4 for unrealistic. Traced: an
            // empty field gives 1, "7" and "35" give 4, "60" and "150" give 3, and "300" gives 4.
            int errorCode;
            speedLimit = binding.speedLimitInput.getText().toString();
            if (speedLimit.matches("")) {
                errorCode = 1;
            } else
            if (speedLimit.length()>1 || Integer.parseInt(speedLimit)>40) {
                // Two or more characters land in this branch, since a single digit can never
                // exceed 40. Two digits are accepted only above 40, and three or more only up to
                // 240.
                if (speedLimit.length()==2){
                    if (Integer.parseInt(speedLimit)<=40){
                        errorCode = 4;
                        Toast.makeText(SpeedoMeter.appContext,"C'mon Be Realistic", Toast.LENGTH_SHORT).show();
                    }
                    else errorCode = 3;
                }
                else if (speedLimit.length()<3) errorCode = 0;
                else if (Integer.parseInt(speedLimit)>240){
                    errorCode = 4;
                    Toast.makeText(SpeedoMeter.appContext,"C'mon Be Realistic", Toast.LENGTH_SHORT).show();
                }
                else errorCode = 3;
            }
            else {
                // A single character lands here and is always rejected.
                Toast.makeText(SpeedoMeter.appContext, "C'mon Be Realistic", Toast.LENGTH_SHORT).show();
                errorCode = 4;
            }
            switch (errorCode) {
                case 0:
                    break;
                case 1:
                    Toast.makeText(SpeedoMeter.appContext, "Enter the Speed limit first", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    // Code 4 only clears the field, because its toast was already shown above.
                    binding.speedLimitInput.setText("");
                    break;
                case 2:
                    Toast.makeText(SpeedoMeter.appContext, "Enter A Valid Speed Limit", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    // The limit is stored as the typed text, then the field is cleared so that
                    // coming back shows an empty input.
                    prefs.saveString(AppConstants.speedLimitPref,speedLimit);
                    startActivity(new Intent(SetSpeedLimit.this, Layout_Selector.class));
                    binding.speedLimitInput.setText("");
                    break;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set in onStart, and no unit is saved until the user changes the
        // selection.
        binding.unitGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.radiokilometer:
                    prefs.saveString(AppConstants.meterTypePref,"km/h");
                    binding.unitLabel.setText("KMPH");
                    break;
                case R.id.radioMiles:
                    prefs.saveString(AppConstants.meterTypePref,"mph");
                    binding.unitLabel.setText("MPH");

                    break;
            }
        });
    }
}
