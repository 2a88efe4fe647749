/*
 * Tracks a trip for the dashboard. The constructor reads the unit and speed-limit preferences,
 * seeds a BindingViewModel with zero values, subscribes to GPS fixes and status, and publishes the
 * model through speedData. Each fix updates distance, current, maximum and average speed on that
 * same BindingViewModel and publishes it again. onCleared unregisters both listeners, and
 * construction requires SpeedoMeter.appContext to be set already.
 */
package com.ax.hud.compass.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import app.ads.PreferencesManager;
import app.constants.AppConstants;
import app.viewmodel.BindingViewModel;
import app.time.TimeUtil;
import app.util.AppUtil;

import com.ax.hud.compass.app.SpeedoMeter;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * This is the viewmodel for the  Speed dashboard Activity
 * Cannot hold any references to view lifecycle like activity context,views etc.
 * Only application context can be passed
 */

public class SpeedDashboardViewModel extends ViewModel implements LocationListener, GpsStatus.Listener {

    /**
     * Always holds the single speedInfo instance, so observers receive that same object again
     * after every update.
     */
    public final MutableLiveData<BindingViewModel> speedData;

    /**
     * Reused reference point for distance: it is reset to latitude/longitude on every fix rather
     * than being replaced.
     */
    public Location lastLocation;
    public BindingViewModel speedInfo = null;
    public LocationManager locationManager;
    public String speedUnit = "km/h";
    public String distanceUnit = "km";
    /**
     * These numeric values are kept as strings and parsed back whenever arithmetic is needed.
     */
    public String speedText = "0";
    public String averageSpeedText ="0";
    public String maxSpeedText ="0";
    public String totalDistanceText = "0";
    public String formattedDistance = "0";
    /**
     * The running sum of rounded speeds and the count of fixes that had a speed together give the
     * average.
     */
    public double speedSum = 0;    
    public double speedCount = 0;
    /**
     * Holds "-1" when no speed limit has been stored.
     */
    public String storedValue = "0";
    
    /**
     * The last accepted position, which changes only on the first fix or when movement exceeds the
     * fix accuracy.
     */
    public double longitude = 0;
    public double latitude = 0;
    public PreferencesManager settings = PreferencesManager.getInstance(SpeedoMeter.appContext);

    @SuppressLint("MissingPermission")
    public SpeedDashboardViewModel() {
        super();
        TimeUtil.init();

        speedUnit = settings.sharedPreferences.getString(AppConstants.meterTypePref, "km/h");
        storedValue = String.valueOf(settings.sharedPreferences.getInt(AppConstants.speedLimitAlertPref, -1));
        // Any unit other than "km/h" makes distances count in miles.
        distanceUnit = speedUnit.equals("km/h") ? "km" : "mi";

        speedInfo = new BindingViewModel();
        speedInfo.initialLoading = true;
        speedInfo.setActive(false);
        speedInfo.setSpeedUnit(speedUnit);
        speedInfo.setSpeedLimit(storedValue + " " + speedUnit);
        speedInfo.setAverageSpeed(AppUtil.newBuilderWith("0 ").append(speedUnit).toString());
        speedInfo.setMaxSpeed(AppUtil.newBuilderWith("0 ").append(speedUnit).toString());
        speedInfo.setDistance(AppUtil.newBuilderWith("0 ").append(distanceUnit).toString());
        speedInfo.setSpeed("0");

        lastLocation = new Location("last");
        // Only the application context is used, so the view model keeps no reference to an
        // activity.
        locationManager = (LocationManager) SpeedoMeter.appContext.getSystemService(Context.LOCATION_SERVICE);// Init the location manager

        try {
            // With GPS off, only a toast is shown and no updates are requested, so no fixes arrive
            // for the life of this view model.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Toast.makeText(SpeedoMeter.appContext, "Please turn on the location", Toast.LENGTH_SHORT).show();
            } else {

                if (locationManager.getAllProviders().indexOf(LocationManager.GPS_PROVIDER) >= 0) {
                    // Fixes come at most every 100 ms and only after at least 1 m of movement.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            100,   //mills
                            1,     // meter
                            this);
                }
            }

            // This is registered whether or not GPS is on, and onCleared() removes both listeners
            // unconditionally.
            locationManager.addGpsStatusListener(this);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        speedInfo.location = lastLocation;
        this.speedData = new MutableLiveData<>();
        speedData.setValue(speedInfo);
    }

    /**
     * Tries to get the new locations everytime there is a change in Location and displays them in the UI.
     * If the new location could not be retrieved then a Toast is shown that the location could not be retrieved.
     * @param location The location that has been retrieved.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            double newLongitude = location.getLongitude();
            double newLatitude = location.getLatitude();

            // The first fix seeds the reference point, so its distance is 0 rather than the
            // distance from (0,0).
            if (speedInfo.initialLoading) {
                longitude = newLongitude;
                latitude = newLatitude;
                speedInfo.initialLoading = false;
            }

            lastLocation.setLatitude(latitude);
            lastLocation.setLongitude(longitude);

            double distance = 0;

            try {
                distance = location.distanceTo(lastLocation);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Filters jitter. With accuracy 8 m, a 5 m move is skipped and the reference point is
            // kept, so small moves add up until they exceed the accuracy; a 12 m move is accepted
            // and adds 0.012 km.
            if (location.getAccuracy() < distance) {

                longitude = newLongitude;
                latitude = newLatitude;

                if (distanceUnit.equals("km"))
                    totalDistanceText = String.valueOf((Double.parseDouble(totalDistanceText) + (distance / 1000)));
                else
                    totalDistanceText = String.valueOf((Double.parseDouble(totalDistanceText) + ((distance / 1000) * 0.62137119)));

                // "#.##" keeps at most two decimals, so 1.23456 shows as "1.23".
                formattedDistance = new DecimalFormat("#.##").format(Double.parseDouble(totalDistanceText));
                speedInfo.setDistance(formattedDistance + " " + distanceUnit);
            }

            speedInfo.location = location;

            if (location.hasSpeed()) {
                // If speedUnit is neither "km/h" nor "mph", speedText keeps its previous value.
                if (speedUnit.equals("km/h"))
                    speedText = String.format(Locale.ENGLISH, "%.0f", location.getSpeed() * 3.6);
                else if (speedUnit.equals("mph"))
                    speedText = String.format(Locale.ENGLISH, "%.0f", location.getSpeed() * 3.6 * 0.62137119);

                speedInfo.setSpeed(speedText);

                // The values are compared as numbers because string order would rank "9" above
                // "10".
                if (Double.parseDouble(speedText) > Double.parseDouble(maxSpeedText)) {
                    maxSpeedText = speedText;
                    speedInfo.setMaxSpeed(maxSpeedText + " " + speedUnit);
                }
                // speedText has no decimals, so Long.parseLong accepts it.
                speedSum += Long.parseLong(speedText);
                speedCount++;
                if (speedSum >= Double.MAX_VALUE) {
                    averageSpeedText = String.format(Locale.ENGLISH, "%.0f", (speedSum / speedCount));
                    speedCount = 1;
                } else {
                    // For speeds 30, 40 and 50, the sum is 120 and the count is 3, giving "40".
                    averageSpeedText = String.format(Locale.ENGLISH, "%.0f", (speedSum / speedCount));
                }

                speedInfo.setAverageSpeed(averageSpeedText + " " + speedUnit);
            }
            // Publishes even without a speed so location and distance changes reach observers, and
            // LiveData.setValue must run on the main thread.
            speedData.setValue(speedInfo);

        } else {
            Toast.makeText(SpeedoMeter.appContext, "Unable to get Location", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onGpsStatusChanged(int event) {

    }


    public MutableLiveData<BindingViewModel> getSpeedData() {
        return speedData;
    }

    /**
     * Called when the owning screen is finished for good; it releases both registrations so
     * LocationManager no longer references this object.
     */
    @Override
    public void onCleared() {
        locationManager.removeUpdates(this);
        locationManager.removeGpsStatusListener(this);
    }
}
