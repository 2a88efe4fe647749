/*
 * Checks the dashboard view model's speed, maximum, average and distance figures, in km/h or mph,
 * against simulated GPS fixes. gps() grants location permission and switches the provider before
 * each model is made. fix() builds a location north of a fixed point, advances the clock, delivers
 * it to the model's own location manager and returns the latest speed data.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.constants.AppConstants;
import app.viewmodel.BindingViewModel;

import com.ax.hud.compass.app.SpeedoMeter;
import com.ax.hud.compass.viewmodel.SpeedDashboardViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J13: the dashboard's trip figures from GPS fixes. */
public class TripTest extends AppTest {

    /**
     * Advanced by 1 s before each fix, so the first fix is stamped 1e9 ns.
     */
    private long time;

    private static LocationManager gps(boolean on) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) SpeedoMeter.appContext.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        return manager;
    }

    /** A fix {@code north} metres north of the start, moving at {@code speed} m/s (none if negative). */
    private BindingViewModel fix(SpeedDashboardViewModel model, double north, float accuracy, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // The offset is north/111195 degrees, roughly the metres in one degree of latitude, so
        // 1500 m adds about 0.01349 degrees.
        location.setLatitude(48 + north / 111_195);
        location.setLongitude(11);
        location.setAccuracy(accuracy);
        // When no speed is set the location has no speed at all.
        if (speed >= 0) location.setSpeed(speed);
        location.setElapsedRealtimeNanos(time += 1_000_000_000);
        shadowOf(model.locationManager).simulateLocation(location);
        idle();
        return model.getSpeedData().getValue();
    }

    @Test
    public void gpsFixesGiveSpeedMaxAverageAndDistance() {
        gps(true);
        SpeedDashboardViewModel model = new SpeedDashboardViewModel();
        fix(model, 0, 5, 10);
        BindingViewModel trip = fix(model, 1500, 5, 40 / 3.6f);
        // 10 m/s is 36 km/h; the average (36+40)/2 = 38 and 1500 m gives "1.5 km".
        assertEquals("40", trip.speed);
        assertEquals("40 km/h", trip.maxSpeed);
        assertEquals("38 km/h", trip.averageSpeed);
        assertEquals("1.5 km", trip.distance);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void gpsOffShowsAToast() {
        gps(false);
        new SpeedDashboardViewModel();
        // No idle() runs, so the model must show the toast during construction.
        assertEquals("Please turn on the location", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void milesConvertSpeedAndDistance() {
        // commit() writes synchronously, so the model made below already reads "mph".
        prefs().edit().putString(AppConstants.meterTypePref, "mph").commit();
        gps(true);
        SpeedDashboardViewModel model = new SpeedDashboardViewModel();
        fix(model, 0, 5, 10);
        BindingViewModel trip = fix(model, 1500, 5, 10);
        // 10 m/s is 22.37 mph, which gives "22"; 1500 m is 0.932 mi, which gives "0.93 mi".
        assertEquals("22", trip.speed);
        assertEquals("22 mph", trip.maxSpeed);
        assertEquals("0.93 mi", trip.distance);
    }

    @Test
    public void maxKeepsTheHighestAndAverageCountsEverySpeed() {
        gps(true);
        SpeedDashboardViewModel model = new SpeedDashboardViewModel();
        fix(model, 0, 5, 40 / 3.6f);
        fix(model, 2, 5, 8 / 3.6f);
        BindingViewModel trip = fix(model, 4, 5, -1);
        // The fix without speed keeps "8" on display and adds nothing to the average: (40+8)/2 =
        // 24, whereas counting it as 0 would give 16.
        assertEquals("8", trip.speed);
        assertEquals("40 km/h", trip.maxSpeed);
        assertEquals("24 km/h", trip.averageSpeed);
    }

    @Test
    public void distanceIgnoresMovesWithinTheAccuracyAndMovesItsReference() {
        gps(true);
        SpeedDashboardViewModel model = new SpeedDashboardViewModel();
        fix(model, 0, 8, 0);
        // With 8 m accuracy, a 5 m move counts no distance and the start stays the reference.
        assertEquals("0 km", fix(model, 5, 8, 0).distance);
        // 12 m from the start (the last counted point), though 7 m from the last fix
        assertEquals("0.01 km", fix(model, 12, 8, 0).distance);
        // 5 m from the new reference, 17 m from the start
        assertEquals("0.01 km", fix(model, 17, 8, 0).distance);
        // 24 m is 12 m past the reference at 12 m, so the total becomes 24 m, shown as "0.02 km".
        assertEquals("0.02 km", fix(model, 24, 8, 0).distance);
    }
}
