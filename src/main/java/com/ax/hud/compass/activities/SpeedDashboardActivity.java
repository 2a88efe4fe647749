package com.ax.hud.compass.activities;

import static android.view.Surface.ROTATION_180;
import static android.view.Surface.ROTATION_270;
import static android.view.Surface.ROTATION_90;

import a.a.b.u;
import a.a.b.v;
import a.a.b.z;
import a.b.d_2;
import a.c.j.a.c_2;
import a.c.j.a.w;
import a.c.j.b.a_2;
import a.c.k.a.m;

import android.app.AlertDialog;
import android.app.Application;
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

import com.ax.hud.compass.R;
import app.dialog.AnalyticsHelper;
import com.ax.hud.compass.app.SpeedoMeter;
import app.constants.AppConstants;
import app.databinding.SpeedDashboardBaseBinding;
import app.databinding.SpeedDashboardBinding;
import app.ui.map.CompassMapFragment;
import app.ads.PreferencesManager;
import com.ax.hud.compass.utils.TimeFormatter;
import com.ax.hud.compass.viewmodel.SpeedDashboardViewModel;

/**
 * Full-screen dashboard that shows speed, time and a compass heading on one of two layouts. It can
 * mirror its text horizontally and switch colour themes and orientation, recreating itself after
 * each switch.
 */
public class SpeedDashboardActivity extends m implements SensorEventListener{


    public SensorManager sensorManager;
    public float currentAzimuth = 0;

    public static final String TAG = SpeedDashboardActivity.class.getSimpleName();

    public CompassMapFragment mapFragment;

    public SpeedDashboardViewModel viewModel;
    public PreferencesManager prefs = PreferencesManager.getInstance(SpeedoMeter.appContext);
    public AlertDialog dialog;

    public SpeedDashboardBinding defaultBinding;
    public SpeedDashboardBaseBinding twoBinding;

    public int layoutVariant;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no saved choice this is -1. Only 0 selects the default layout; every later branch
        // sends any other value to the second binding.
        layoutVariant = prefs.sharedPreferences.getInt(AppConstants.layoutSelectionPref,-1);

        switch (layoutVariant) {
            case 0:
                defaultBinding = d_2.a(this, R.layout.activity_speedy_dashboard);
                break;
            case 1:
                twoBinding = d_2.a(this,R.layout.activity_speedy_dashboard_two);
                break;
            default:
                break;
        }

        if (layoutVariant == 0) {defaultBinding.setActivity(this);} else {twoBinding.setActivity(this);}
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        System.gc();
        AnalyticsHelper.getInstance().logItemSelected(this, 8, TAG);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        setupMapFragment();

        // This instance is replaced below by the one kept in the activity's store.
        viewModel =new SpeedDashboardViewModel();

        // Look up the view model in the activity's store, creating it on first use
        Application application = getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }
        if (v.a == null) {
            v.a = new v(application);
        }
        v factory = v.a;
        z store = b();
        String canonicalName = SpeedDashboardViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Keyed by the canonical class name, so a recreated activity gets back the same model
        // instead of a fresh one.
        String key = "android.arch.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        u model = store.a.get(key);
        // Also true when nothing is stored yet, since isInstance(null) is false.
        if (!SpeedDashboardViewModel.class.isInstance(model)) {
            model = factory.a(SpeedDashboardViewModel.class);
            // A model replaced under the same key is handed a() before it is dropped.
            u previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (SpeedDashboardViewModel) model;
        // Each data update is bound to whichever layout is active.
        viewModel.getSpeedData().a(this, data -> {
            if (layoutVariant == 0) {
                defaultBinding.setViewModel(data);
            } else {
                twoBinding.setViewModel(data);
            }
        });

        // Shown until the user confirms with the checkbox ticked; the default true covers a first
        // launch.
        if (prefs.getBoolean(AppConstants.mainDashboardPopupPref, true)) {

            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
            View mView = layoutInflaterAndroid.inflate(R.layout.message_dialog, null);
            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);

            CheckBox cb = (CheckBox) mView.findViewById(R.id.cb_popup);
            dialog = alertDialogBuilderUserInput.create();
            dialog.setView(mView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Okay", (dialogInterface, id)->{
                        dialog.dismiss();
                        // Ticking the box stores false, which stops the popup on later launches;
                        // leaving it unticked keeps it on.
                        if (cb.isChecked()) {
                            prefs.saveBoolean(AppConstants.mainDashboardPopupPref, false);
                        } else {
                            prefs.saveBoolean(AppConstants.mainDashboardPopupPref, true);
                        }
            });

            if (dialog != null) {
                // The dialog's buttons exist only after show(), so styling them earlier would find
                // no button.
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(a_2.a(this, R.color.colorPrimary));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16.0f);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.bg_rounded_lg_transparent));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTransformationMethod(null);
            }
        }

    }

    /**
     * The mirror state lives in the static AppConstants.analyticsEnabled, so it survives
     * recreate(). True means normal; false means flipped. Scale -1 flips a view left-to-right
     * about its pivot.
     */
    public final void toggleMirror() {
        if (AppConstants.analyticsEnabled) {
            AppConstants.analyticsEnabled = false;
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
                    twoBinding.timeText.setScaleX(-1);
                    twoBinding.compassReadingText.setScaleX(-1);
                    twoBinding.averageSpeedText.setScaleX(-1);
                    twoBinding.maxSpeedText.setScaleX(-1);
                    twoBinding.currentSpeedText.setScaleX(-1);
                    twoBinding.speedUnitText.setScaleX(-1);
                    twoBinding.compassImage.setScaleX(-1);
                    // The second layout names its container views differently from the default
                    // one.
                    twoBinding.layoutMaxSpeed.setScaleX(-1);
                    twoBinding.layoutAverageSpeed.setScaleX(-1);
                    twoBinding.speedHeadingText.setScaleX(-1);
                    twoBinding.compassHeadingText.setScaleX(-1);
                    break;
            }
        } else {
            AppConstants.analyticsEnabled = true;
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
                    twoBinding.timeText.setScaleX(1.0f);
                    twoBinding.compassReadingText.setScaleX(1);
                    twoBinding.averageSpeedText.setScaleX(1);
                    twoBinding.maxSpeedText.setScaleX(1);
                    twoBinding.currentSpeedText.setScaleX(1);
                    twoBinding.speedUnitText.setScaleX(1);
                    twoBinding.compassImage.setScaleX(1);
                    twoBinding.layoutMaxSpeed.setScaleX(1);
                    twoBinding.layoutAverageSpeed.setScaleX(1);
                    twoBinding.compassHeadingText.setScaleX(1);
                    twoBinding.speedHeadingText.setScaleX(1);
                    break;
            }
        }
    }

    /**
     * Called from onCreate and again from every onResume, so a new CompassMapFragment is built
     * each time under the tag "mapFragment".
     */
    public final void setupMapFragment() {
        mapFragment = new CompassMapFragment();
        c_2 ft = (c_2) d().a();
        ft.a(R.id.map, mapFragment, "mapFragment", 2);
        ft.a();
        w fragmentManager = (w) d();
        fragmentManager.p();
        fragmentManager.q();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Inflates a fresh layout and replaces the binding. onStart runs after this, so the click
        // listeners are attached again to the new views.
        switch (layoutVariant) {
            case 0:
                defaultBinding = (SpeedDashboardBinding)d_2.a(this, R.layout.activity_speedy_dashboard);
                break;
            case 1:
                twoBinding = (SpeedDashboardBaseBinding)d_2.a(this, R.layout.activity_speedy_dashboard_two);
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // Returns to an existing MainActivity instead of stacking a new one, then closes this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
            setupMapFragment();
        // Below API 19 no listener is registered, so the compass and the text refreshed from
        // onSensorChanged stay unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume so the sensor is not listened to while paused.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        float myAzimuth = Math.round(event.values[0]);
        // The int copy gets the display-rotation offset added and labels the reading. The float
        // copy drives the image rotation.
        int az = Math.round(event.values[0]);

        RotateAnimation ra;
        // Each animation runs from the previous angle to the new one, both shifted by the same
        // rotation offset. Example: previous reading 10, new 20, ROTATION_90 gives from -100 to
        // -110.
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
                az = az + 0;
                ra = new RotateAnimation(currentAzimuth, -myAzimuth, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        }
        // A rounded reading lies in 0..360, so the sum is at most 630, and one subtraction brings
        // it back to 0..360. Example: 300 at ROTATION_90 gives 390, then 30. Exactly 360 is kept
        // and handled as N below.
        if (az > 360)
            az = az - 360;

        // Fill-after keeps the image at the end angle. Without it, the image would snap back to
        // its unrotated state between events.
        ra.setDuration(200);
        ra.setFillAfter(true);
        if (layoutVariant == 0) {
            defaultBinding.compassImage.startAnimation(ra);
            // The speed texts and clock are refreshed at the sensor's rate rather than on their
            // own schedule.
            defaultBinding.currentSpeedText.setText(viewModel.speedText);
            defaultBinding.maxSpeedText.setText(viewModel.maxSpeedText);
            defaultBinding.averageSpeedText.setText(viewModel.averageSpeedText);
            defaultBinding.timeText.setText(TimeFormatter.format());
        } else {
            twoBinding.compassImage.startAnimation(ra);
            twoBinding.currentSpeedText.setText(viewModel.speedText);
            twoBinding.maxSpeedText.setText(viewModel.maxSpeedText);
            twoBinding.averageSpeedText.setText(viewModel.averageSpeedText);
            twoBinding.timeText.setText(TimeFormatter.format());
        }

        // Stored without the rotation offset. The next event subtracts the offset again when
        // building its start angle.
        currentAzimuth = -myAzimuth;
        // Exact 0, 90, 180, 270 and 360 get single-letter labels. The open ranges between them get
        // two-letter labels.
        if (az == 0 || az == 360) {
            if (layoutVariant == 0) {
                defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " N");
            } else {
                twoBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " N");
            }
        } else {
            if (az == 90) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " W");
                } else {
                    twoBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " W");
                }
            } else if (az == 180) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " S");
                } else {
                    twoBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " S");
                }
            } else if (az == 270) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " E");
                } else {
                    twoBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " E");
                }
            } else if (az > 0 && az < 90) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " NW");
                } else {
                    twoBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " NW");
                }
            } else if (az > 90 && az < 180) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " SW");
                } else {
                    twoBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " SW");
                }
            } else if (az > 180 && az < 270) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " SE");
                } else {
                    twoBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " SE");
                }
            } else if (az > 270 && az < 360) {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " NE");
                } else {
                    twoBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " NE");
                }
            } else {
                if (layoutVariant == 0) {
                    defaultBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " N");
                } else {
                    twoBinding.compassReadingText.setText(az + "" + (char) 0x00B0 + " N");
                }
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are set here, not in onCreate, so they are also attached after onRestart
        // inflates new views.
        if (layoutVariant == 0) {
            defaultBinding.backButton.setOnClickListener(view -> onBackPressed());
            defaultBinding.hudButton.setOnClickListener(view -> toggleMirror());
            defaultBinding.skyButton.setOnClickListener(view -> {
                // The default layout stores drawable names as the colour preference, while the
                // second layout stores colour names.
                prefs.saveString(AppConstants.appColourPref, "R.drawable.background_blue");
                AppConstants.secondaryCounter = R.color.blue_light;
                // recreate() reruns onCreate so the chosen colours are applied.
                recreate();
            });
            defaultBinding.sunButton.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.drawable.background_orange");
                AppConstants.secondaryCounter = R.color.orange_dark;
                recreate();
            });
            defaultBinding.nightButton.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.drawable.background_grey");
                AppConstants.secondaryCounter = R.color.grey_dark;
                recreate();
            });
            defaultBinding.orientationToggle.setOnClickListener(view -> {
                // The orientation choice lives in the static AppConstants.adsEnabled. True
                // requests portrait and false landscape; the value survives the recreate() that
                // follows.
                AppConstants.adsEnabled = !AppConstants.adsEnabled;
                setRequestedOrientation(AppConstants.adsEnabled ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                recreate();
            });
        } else {
            twoBinding.backButton.setOnClickListener(view -> onBackPressed());
            twoBinding.hudButton.setOnClickListener(view -> toggleMirror());
            twoBinding.skyButton.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.color.blue_light");
                AppConstants.secondaryCounter = R.color.blue_light;
                recreate();
            });
            twoBinding.sunButton.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.color.orange_light");
                AppConstants.secondaryCounter = R.color.orange_dark;
                recreate();
            });
            twoBinding.nightButton.setOnClickListener(view -> {
                prefs.saveString(AppConstants.appColourPref, "R.color.grey_light");
                AppConstants.secondaryCounter = R.color.grey_dark;
                recreate();
            });
            twoBinding.orientationToggle.setOnClickListener(view -> {
                AppConstants.adsEnabled = !AppConstants.adsEnabled;
                setRequestedOrientation(AppConstants.adsEnabled ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                recreate();
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
