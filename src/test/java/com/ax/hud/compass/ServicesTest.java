/*
 * Drives the location service, the push-token callback and the analytics helper under Robolectric,
 * and checks them through shadows and captured log entries. The first test follows the service
 * from the intent the dashboard starts, through its listener registration, to the matching stop
 * when the dashboard is destroyed.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import app.dialog.AnalyticsHelper;

import com.ax.hud.compass.activities.SpeedDashboardActivity;
import com.ax.hud.compass.app.SpeedoMeter;
import com.ax.hud.compass.services.GpsService;
import com.ax.hud.compass.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** J16 GpsService, J17 push token, J18 analytics. */
public class ServicesTest extends AppTest {

    @Test
    public void dashboardRunsGpsServiceThatListensToGpsFixes() {
        ActivityController<SpeedDashboardActivity> dashboard = DashboardTest.dashboard(0).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Robolectric only records a started service's intent and does not create the service, so
        // the test builds it from that intent on the next line.
        Intent started = app.getNextStartedService();
        assertEquals(GpsService.class.getName(), started.getComponent().getClassName());
        GpsService service = Robolectric.buildService(GpsService.class, started).create().get();
        assertTrue(shadowOf(service.locationManager).getLocationUpdateListeners().contains(service));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setSpeed(10);
        // Nothing is asserted about this 10 m/s fix, so the test only shows that handling a fix
        // does not throw.
        shadowOf(service.locationManager).simulateLocation(fix);
        idle();
        dashboard.destroy();
        // The stop must name the same component as the start.
        assertEquals(started.getComponent(), app.getNextStoppedService().getComponent());
    }

    @Test
    public void gpsServiceListensToNothingWithoutPermission() {
        GpsService service = Robolectric.buildService(GpsService.class).create().get();
        // Nothing in this test grants location permission, so onCreate must register no listener.
        assertTrue(shadowOf(service.locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void refreshedPushTokenIsLogged() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("t0k3n");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("fcmToken");
        // Exactly one INFO entry may appear under fcmToken, so any other logging under that tag
        // breaks this count.
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("refreshedToken: t0k3n", logs.get(0).msg);
    }

    @Test
    public void analyticsLogsASelectContentEvent() {
        AnalyticsHelper.getInstance().logItemSelected(SpeedoMeter.appContext, 7, "Blue");
        // Only the latest entry is read; content_type=image is not among the arguments, so
        // logItemSelected must add it itself.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        String event = logs.get(logs.size() - 1).msg;
        assertTrue(event, event.startsWith("select_content {"));
        assertTrue(event, event.contains("item_id=7"));
        assertTrue(event, event.contains("item_name=Blue"));
        assertTrue(event, event.contains("content_type=image"));
    }
}
