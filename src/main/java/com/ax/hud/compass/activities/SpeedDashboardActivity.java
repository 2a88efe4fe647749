/*
 * Runs a full-screen dashboard that shows speed, time and a rotating compass, and can mirror its
 * text. onCreate picks one of two data-bound layouts from a saved preference and stores the choice
 * in layoutVariant; every later method branches on it to reach the matching binding. Speed data
 * arrives through the view model's LiveData, and onSensorChanged turns orientation readings into a
 * compass rotation and a heading label. onSensorChanged also copies the speed and time texts into
 * the views. Static AppConstants fields carry the theme colour, mirror state and orientation
 * across recreate(). GpsService runs from onCreate to onDestroy, and the sensor listener is
 * registered in onResume and removed in onPause.
 */
package com.ax.hud.compass.activities;

import static android.view.Surface.ROTATION_180;
import static android.view.Surface.ROTATION_270;
import static android.view.Surface.ROTATION_90;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ax.hud.compass.R;
import app.dialog.AnalyticsHelper;
import com.ax.hud.compass.app.SpeedoMeter;
import com.ax.hud.compass.services.GpsService;
import app.constants.AppConstants;
import app.databinding.SpeedDashboardBaseBinding;
import app.databinding.SpeedDashboardBinding;
import app.ui.map.CompassMapFragment;
import app.ads.PreferencesManager;
import com.ax.hud.compass.utils.TimeFormatter;
import com.ax.hud.compass.viewmodel.SpeedDashboardViewModel;

/**
 * The activity is its own sensor listener. It registers in onResume, and only on SDK 19 and above,
 * so readings arrive only while it is resumed on those devices.
 */
public class SpeedDashboardActivity extends AppCompatActivity implements SensorEventListener{


    /**
     * Fetched in onCreate, before onResume and onPause use it to register and unregister this
     * listener.
     */
    public SensorManager sensorManager;
    /**
     * Start angle for the next rotation animation, holding the negated last reading so each turn
     * begins where the previous one stopped. In the default rotation, readings of 30 then 45
     * animate from 0 to -30, store -30, then animate from -30 to -45.
     */
    public float currentAzimuth = 0;

    public static final String TAG = SpeedDashboardActivity.class.getSimpleName();

    public CompassMapFragment mapFragment;

    public SpeedDashboardViewModel viewModel;
    /**
     * Initialised at field creation, before onCreate, from the application-wide context. It
     * supplies the layout choice and the popup flag.
     */
    public PreferencesManager prefs = PreferencesManager.getInstance(SpeedoMeter.appContext);
    public AlertDialog dialog;

    /**
     * Only the binding matching layoutVariant is ever assigned; the other stays null, so every
     * access must branch on layoutVariant.
     */
    public SpeedDashboardBinding defaultBinding;
    public SpeedDashboardBaseBinding twoBinding;

    public int layoutVariant;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no saved choice this is -1. Only 0 selects the default layout; any other value,
        // -1 too, selects the second binding, as every later branch does.
        layoutVariant = prefs.sharedPreferences.getInt(AppConstants.layoutSelectionPref,-1);

        switch (layoutVariant) {
            case 0:
                // Inflating through DataBindingUtil both sets the content view and returns the
                // binding that holds the named views.
                defaultBinding = DataBindingUtil.setContentView(this, R.layout.activity_speedy_dashboard);
                break;
            case 1:
            default:
                twoBinding = DataBindingUtil.setContentView(this,R.layout.activity_speedy_dashboard_two);
                break;
        }

        // Handing the activity to the binding lets the layout's expressions reach it.
        if (layoutVariant == 0) {defaultBinding.setActivity(this);} else {twoBinding.setActivity(this);}
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This is only a request; the runtime may not collect anything.
        System.gc();
        AnalyticsHelper.getInstance().logItemSelected(this, 8, TAG);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // This runs after setContentView because the fragment is placed into R.id.map, which
        // exists only once the layout is inflated.
        setupMapFragment();
        // Paired with stopService in onDestroy.
        startService(new Intent(this, GpsService.class));

        viewModel =new SpeedDashboardViewModel();

        // Look up the view model in the activity's store, creating it on first use, so a recreated
        // activity gets back the same model instead of a fresh one.
        viewModel = ViewModelProviders.of(this).get(SpeedDashboardViewModel.class);
        // The observer is tied to this activity's lifecycle, so values arrive only while it is
        // started. Each value is given to whichever binding is active.
        viewModel.getSpeedData().observe(this, data -> {
            if (layoutVariant == 0) {
                defaultBinding.setViewModel(data);
            } else {
                twoBinding.setViewModel(data);
            }
        });

        // A missing flag counts as true, so the popup shows until the user ticks the box and
        // presses Okay.
        if (prefs.getBoolean(AppConstants.mainDashboardPopupPref, true)) {

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
            // A null parent is passed because the dialog, not the activity, hosts this view.
            View mView = layoutInflaterAndroid.inflate(R.layout.message_dialog, null);
            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);

            CheckBox cb = mView.findViewById(R.id.cb_popup);
            dialog = alertDialogBuilderUserInput.create();
            dialog.setView(mView);
            // Outside touches cannot close the dialog, so the checkbox choice is normally saved
            // through the Okay button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Okay", (dialogInterface, id)->{
                        dialog.dismiss();
                        // A ticked box stores false and hides the popup on later launches; an
                        // unticked box stores true so it returns.
                        if (cb.isChecked()) {
                            prefs.saveBoolean(AppConstants.mainDashboardPopupPref, false);
                        } else {
                            prefs.saveBoolean(AppConstants.mainDashboardPopupPref, true);
                        }
            });

            if (dialog != null) {
                // The dialog must be shown first, because AlertDialog creates its buttons only
                // then; getButton before show would return nothing to style.
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16.0f);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.bg_rounded_lg_transparent));
                // Clearing the transformation keeps the label as written instead of the button's
                // default all-caps form.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTransformationMethod(null);
            }
        }

    }

    /**
     * The mirror state lives in the static AppConstants.unmirrored, so it survives
     * recreate(). True means normal; false means flipped. Scale -1 flips a view left-to-right
     * about its pivot.
     */
    public final void toggleMirror() {
        // The flag flips first, then the views are scaled to match the new state.
        if (AppConstants.unmirrored) {
            AppConstants.unmirrored = false;
            // Each layout branch scales the same eleven elements: texts, compass image and the two
            // speed layouts.
            switch (layoutVariant) {
                case 0:
                    defaultBinding.timeText.setScaleX(-1.0f);
                    defaultBinding.compassReadingText.setScaleX(-1);
                    defaultBinding.averageSpeedText.setScaleX(-1);
                    defaultBinding.maxSpeedText.setScaleX(-1);
                    defaultBinding.currentSpeedText.setScaleX(-1);
                    defaultBinding.speedUnitText.setScaleX(-1);
                    defaultBinding.compassImage.setScaleX(-1);
                    defaultBinding.maxSpeedLayout.setScaleX(-1);
                    defaultBinding.averageSpeedLayout.setScaleX(-1);
                    defaultBinding.compassHeadingText.setScaleX(-1);
                    defaultBinding.speedHeadingText.setScaleX(-1);
                    break;
                default:
                    twoBinding.tvTime.setScaleX(-1);
                    twoBinding.tvCompassReading.setScaleX(-1);
                    twoBinding.tvAvgSpeed.setScaleX(-1);
                    twoBinding.tvMaxSpeed.setScaleX(-1);
                    twoBinding.tvCurrentSpeed.setScaleX(-1);
                    twoBinding.tvSpeedUnit.setScaleX(-1);
                    twoBinding.ivCompassMain.setScaleX(-1);
                    twoBinding.layoutMaxSpeed.setScaleX(-1);
                    twoBinding.layoutAverageSpeed.setScaleX(-1);
                    twoBinding.tvSpeedHeading.setScaleX(-1);
                    twoBinding.tvCompassHeading.setScaleX(-1);
                    break;
            }
        } else {
            // Scale 1 returns every element to its normal, unflipped look.
            AppConstants.unmirrored = true;
            switch (layoutVariant) {
                case 0:
                    defaultBinding.timeText.setScaleX(1.0f);
                    defaultBinding.compassReadingText.setScaleX(1);
                    defaultBinding.averageSpeedText.setScaleX(1);
                    defaultBinding.maxSpeedText.setScaleX(1);
                    defaultBinding.currentSpeedText.setScaleX(1);
                    defaultBinding.speedUnitText.setScaleX(1);
                    defaultBinding.compassImage.setScaleX(1);
                    defaultBinding.maxSpeedLayout.setScaleX(1);
                    defaultBinding.averageSpeedLayout.setScaleX(1);
                    defaultBinding.compassHeadingText.setScaleX(1);
                    defaultBinding.speedHeadingText.setScaleX(1);
                    break;
                default:
                    twoBinding.tvTime.setScaleX(1.0f);
                    twoBinding.tvCompassReading.setScaleX(1);
                    twoBinding.tvAvgSpeed.setScaleX(1);
                    twoBinding.tvMaxSpeed.setScaleX(1);
                    twoBinding.tvCurrentSpeed.setScaleX(1);
                    twoBinding.tvSpeedUnit.setScaleX(1);
                    twoBinding.ivCompassMain.setScaleX(1);
                    twoBinding.layoutMaxSpeed.setScaleX(1);
                    twoBinding.layoutAverageSpeed.setScaleX(1);
                    twoBinding.tvCompassHeading.setScaleX(1);
                    twoBinding.tvSpeedHeading.setScaleX(1);
                    break;
            }
        }
    }

    /**
     * A new fragment is created on each call, and replace swaps out any fragment already in
     * R.id.map. Because this runs in both onCreate and onResume, the first launch attaches one
     * twice.
     */
    public final void setupMapFragment() {
        mapFragment = new CompassMapFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.map, mapFragment, "mapFragment");
        ft.commit();
        // This runs the commit at once, so the fragment is attached by the time the method returns
        // rather than on a later pass.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * The layout is inflated again and the binding field replaced. onStart follows onRestart, so
     * it colours the new views, reapplies the mirror and wires their buttons, and onResume puts a
     * fresh map into the new R.id.map.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        switch (layoutVariant) {
            case 0:
                defaultBinding = DataBindingUtil.setContentView(this, R.layout.activity_speedy_dashboard);
                break;
            case 1:
            default:
                twoBinding = DataBindingUtil.setContentView(this, R.layout.activity_speedy_dashboard_two);
                break;
        }
    }

    /**
     * The system back key and the on-screen back buttons both end here.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes the activities above an existing MainActivity in the task, and
        // finish() closes this one too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
            // The map fragment is rebuilt on every resume, including after onRestart has inflated
            // a new layout.
            setupMapFragment();
        if (Build.VERSION.SDK_INT >= 19) {
            // The orientation sensor reports azimuth in degrees in values[0]. SENSOR_DELAY_GAME
            // delivers readings often enough for a smooth compass.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        // The listener is removed before super.onPause so no reading reaches views of a paused
        // activity.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // recreate() also destroys this instance, so the service is stopped here and started again
        // by the new instance's onCreate.
        stopService(new Intent(this, GpsService.class));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        float myAzimuth = Math.round(event.values[0]);
        // Both values are the reading rounded to whole degrees: myAzimuth as a float for the
        // animation and az as an int for the label.
        int az = Math.round(event.values[0]);

        RotateAnimation ra;
        // The screen rotation adds an offset to the label and to both animation angles. For a
        // reading of 300 at ROTATION_90, az becomes 390, the image turns from currentAzimuth - 90
        // to -390, and the label shows 30.
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case ROTATION_90:
                az = az + 90;
                ra = new RotateAnimation(currentAzimuth - 90, -myAzimuth - 90, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case ROTATION_270:
                az = az + 270;
                ra = new RotateAnimation(currentAzimuth - 270, -myAzimuth - 270, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case ROTATION_180:
                az = az + 180;
                ra = new RotateAnimation(currentAzimuth - 180, -myAzimuth - 180, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            default:
                ra = new RotateAnimation(currentAzimuth, -myAzimuth, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        }
        // The wrap is applied once and only above 360, so 360 stays as it is and is labelled N.
        // The largest sum, 360 + 270 = 630, wraps to 270.
        if (az > 360)
            az = az - 360;

        // The turn takes 200 ms, and fill-after keeps the image at its final angle once the
        // animation ends.
        ra.setDuration(200);
        ra.setFillAfter(true);
        if (layoutVariant == 0) {
            defaultBinding.compassImage.startAnimation(ra);
            // Speed, maximum, average and clock texts are refreshed here, so they update at the
            // sensor's rate.
            defaultBinding.currentSpeedText.setText(viewModel.speedText);
            defaultBinding.maxSpeedText.setText(viewModel.maxSpeedText);
            defaultBinding.averageSpeedText.setText(viewModel.averageSpeedText);
            defaultBinding.timeText.setText(TimeFormatter.format());
        } else {
            twoBinding.ivCompassMain.startAnimation(ra);
            twoBinding.tvCurrentSpeed.setText(viewModel.speedText);
            twoBinding.tvMaxSpeed.setText(viewModel.maxSpeedText);
            twoBinding.tvAvgSpeed.setText(viewModel.averageSpeedText);
            twoBinding.tvTime.setText(TimeFormatter.format());
        }

        // This stores the unoffset negated reading. Each display-rotation branch subtracts its own
        // offset from it again when the next animation is built.
        currentAzimuth = -myAzimuth;
        // The label is the whole degrees, the degree sign and a compass point. Exactly 0 or 360
        // gives N, 90, 180 and 270 give E, S and W, and the open ranges between give NE, SE, SW
        // and NW; for example, 135 gives "135° SE".
        if (az == 0 || az == 360) {
            if (layoutVariant == 0) {
                defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " N");
            } else {
                twoBinding.tvCompassReading.setText(az + "" + (char) 0x00B0 + " N");
            }
        } else {
            if (az == 90) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " E");
                } else {
                    twoBinding.tvCompassReading.setText(az + "" + (char) 0x00B0 + " E");
                }
            } else if (az == 180) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " S");
                } else {
                    twoBinding.tvCompassReading.setText(az + "" + (char) 0x00B0 + " S");
                }
            } else if (az == 270) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " W");
                } else {
                    twoBinding.tvCompassReading.setText(az + "" + (char) 0x00B0 + " W");
                }
            } else if (az > 0 && az < 90) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " NE");
                } else {
                    twoBinding.tvCompassReading.setText(az + "" + (char) 0x00B0 + " NE");
                }
            } else if (az > 90 && az < 180) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " SE");
                } else {
                    twoBinding.tvCompassReading.setText(az + "" + (char) 0x00B0 + " SE");
                }
            } else if (az > 180 && az < 270) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " SW");
                } else {
                    twoBinding.tvCompassReading.setText(az + "" + (char) 0x00B0 + " SW");
                }
            } else if (az > 270 && az < 360) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " NW");
                } else {
                    twoBinding.tvCompassReading.setText(az + "" + (char) 0x00B0 + " NW");
                }
            } else {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " N");
                } else {
                    twoBinding.tvCompassReading.setText(az + "" + (char) 0x00B0 + " N");
                }
            }

        }
    }

    /**
     * Accuracy changes are ignored; only onSensorChanged acts on the sensor.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The texts take the colour of the theme chosen on CompassSelection or with the sky, sun and
        // night buttons, as the Next buttons of Layout_Selector and SetSpeedLimit do. Like the
        // listeners below, it is set here so the views that onRestart inflates get it too.
        int textColour = getResources().getColor(AppConstants.themeColour);
        TextView[] texts = layoutVariant == 0
                ? new TextView[]{defaultBinding.timeText, defaultBinding.compassReadingText, defaultBinding.compassHeadingText,
                defaultBinding.speedHeadingText, defaultBinding.currentSpeedText, defaultBinding.speedUnitText,
                defaultBinding.maxSpeedText, defaultBinding.averageSpeedText}
                : new TextView[]{twoBinding.tvTime, twoBinding.tvCompassReading, twoBinding.tvCompassHeading,
                twoBinding.tvSpeedHeading, twoBinding.tvCurrentSpeed, twoBinding.tvSpeedUnit, twoBinding.tvMaxSpeed,
                twoBinding.tvAvgSpeed};
        for (TextView text : texts) {
            text.setTextColor(textColour);
        }
        // A mirror kept from before a recreate or restart is applied again to the new views.
        if (!AppConstants.unmirrored) {
            // toggleMirror decides by the current flag. Setting it to true first makes the call
            // flip it back to false and scale the new views.
            AppConstants.unmirrored = true;
            toggleMirror();
        }
        if (layoutVariant == 0) {
            // The on-screen back button takes the same path as the system back key.
            defaultBinding.backButton.setOnClickListener(view -> onBackPressed());
            defaultBinding.hudButton.setOnClickListener(view -> toggleMirror());
            // Each theme button saves a colour preference, sets the static theme colour, and
            // recreates the activity. The new instance's onStart then paints the texts in that
            // colour.
            defaultBinding.skyButton.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.drawable.background_blue");
                AppConstants.themeColour = R.color.blue_light;
                recreate();
            });
            defaultBinding.sunButton.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.drawable.background_orange");
                AppConstants.themeColour = R.color.orange_dark;
                recreate();
            });
            defaultBinding.nightButton.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.drawable.background_grey");
                AppConstants.themeColour = R.color.grey_dark;
                recreate();
            });
            defaultBinding.orientationToggle.setOnClickListener(view -> {
                // The orientation choice lives in the static AppConstants.portraitOrientation. True
                // requests portrait and false landscape; the value survives the recreate() that
                // follows.
                AppConstants.portraitOrientation = !AppConstants.portraitOrientation;
                // The requested orientation is applied first, and recreate() then rebuilds the
                // screen with it.
                setRequestedOrientation(AppConstants.portraitOrientation ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                recreate();
            });
        } else {
            twoBinding.ivBackButton.setOnClickListener(view -> onBackPressed());
            twoBinding.btnHud.setOnClickListener(view -> toggleMirror());
            twoBinding.btnSky.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.color.blue_light");
                AppConstants.themeColour = R.color.blue_light;
                recreate();
            });
            twoBinding.btnSun.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.color.orange_light");
                AppConstants.themeColour = R.color.orange_dark;
                recreate();
            });
            twoBinding.btnNight.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.color.grey_light");
                AppConstants.themeColour = R.color.grey_dark;
                recreate();
            });
            // Behaves exactly like the default layout's orientation toggle.
            twoBinding.ivToggleOrientation.setOnClickListener(view -> {
                AppConstants.portraitOrientation = !AppConstants.portraitOrientation;
                setRequestedOrientation(AppConstants.portraitOrientation ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                recreate();
            });
        }
    }

    @Override
    public void onStop() {
        // Nothing beyond the framework's own stop handling; the sensor was already released in
        // onPause.
        super.onStop();
    }


}
