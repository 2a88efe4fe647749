/*
 * Background location service: when created with both location permissions granted and a GPS
 * provider present, it registers itself for GPS fixes and GPS status events, and onDestroy
 * unregisters both. onStartCommand returns START_STICKY and onBind returns null, so the service is
 * started rather than bound. Each fix that carries a speed is converted to km/h or mph according
 * to the stored unit preference.
 */
package com.ax.hud.compass.services;

import android.Manifest;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import app.ads.PreferencesManager;
import app.constants.AppConstants;

import com.ax.hud.compass.activities.SpeedDashboardActivity;
import com.ax.hud.compass.app.SpeedoMeter;

import java.util.Locale;

/**
 * Service call to check for Gps status.
 */
public class GpsService extends Service implements LocationListener, GpsStatus.Listener {

    public LocationManager locationManager;
    /**
     * This field initializer reads SpeedoMeter.appContext, so the Application's onCreate must
     * already have set it when the service is instantiated.
     */
    public PreferencesManager settings = PreferencesManager.getInstance(SpeedoMeter.appContext);

    @Override
    public IBinder onBind(Intent arg0)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent, which this method ignores.
        return START_STICKY;
    }

    @Override
    public void onCreate()
    {
        Intent notificationIntent = new Intent(this, SpeedDashboardActivity.class);

        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent.getActivity(this, 0,
                notificationIntent, 0);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);// Init the location manager

        // Nothing is registered unless both fine and coarse permissions are already granted,
        // because a service cannot show the permission prompt.
        if ((android.support.v4.content.ContextCompat.checkSelfPermission(GpsService.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (android.support.v4.content.ContextCompat.checkSelfPermission(GpsService.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
        {
            // indexOf returns -1 when the GPS provider is absent, so ">= 0" means the device has
            // it.
            if (locationManager.getAllProviders().indexOf(LocationManager.GPS_PROVIDER) >= 0) {
                locationManager.addGpsStatusListener(this);

                // A minimum time of 100 ms and a minimum distance of 0 m deliver fixes even while
                // the device is stationary.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        100,
                        0, this);
            }
            else
                 Log.w("MainActivity", "No GPS location provider found. GPS data display will not be available.");
        }
    }

    @Override
    public void onDestroy()
    {
        locationManager.removeUpdates(this);
        locationManager.removeGpsStatusListener(this);
        // Removes the foreground notification, if the service was ever put in the foreground.
        stopForeground(true);
    }

    @Override
    public void onLocationChanged(Location location)
    {
        // Compute speed
        if (location.hasSpeed()) {

            // An unset preference falls back to "km/h", and any other stored value takes the miles
            // branch.
            if (settings.sharedPreferences.getString(AppConstants.meterTypePref, "km/h").equals("km/h") ) {
                // m/s times 3.6 gives km/h, so 10 m/s formats as "36".
                String.format(Locale.ENGLISH,"%.0f", (location.getSpeed() * 3.6));
            }
            else {

                // 10 m/s becomes 36 km/h, times 0.62137119 is about 22.37, which formats as "22"
                // mph.
                String.format(Locale.ENGLISH,"%.0f", (location.getSpeed() * 3.6 * 0.62137119));
            }
        }
    }

    /**
     * The provider and status callbacks exist only to satisfy the listener interfaces and do
     * nothing.
     */
    @Override
    public void onProviderDisabled(String provider)
    {

    }

    @Override
    public void onProviderEnabled(String provider)
    {

    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {

    }
    @Override
    public void onGpsStatusChanged(int event)
    {

    }
}
