/*
 * Robolectric tests that drive SpeedDashboardActivity through its lifecycle, sensors, location
 * fixes and clicks. Each test starts from dashboard(layout), which saves the layout choice, grants
 * both location permissions and returns an unstarted controller, so the stored int decides which
 * binding the activity inflates. fix() pushes a GPS location through the shadowed LocationManager
 * and advances the main looper. withCompass() adds an orientation sensor before the activity
 * starts, and turn() feeds that sensor an azimuth and reads back the heading label. Prefs and
 * shadowed services are shared by these helpers within a test, so steps such as enabling the GPS
 * provider come before the activity is built.
 */
package com.ax.hud.compass;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import app.constants.AppConstants;
import app.databinding.*;
import app.ui.map.CompassMapFragment;

import com.ax.hud.compass.activities.MainActivity;
import com.ax.hud.compass.activities.SpeedDashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** J11 dashboard, J12 its compass, J14 its controls, J15 its map. */
public class DashboardTest extends AppTest {

    /**
     * commit() writes the layout preference synchronously, so it is in place before the activity
     * built from the returned controller reads it; callers choose between setup() and stepping the
     * lifecycle themselves.
     */
    static ActivityController<SpeedDashboardActivity> dashboard(int layout) {
        blueTheme();
        prefs().edit().putInt(AppConstants.layoutSelectionPref, layout).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(SpeedDashboardActivity.class);
    }

    private static ShadowLocationManager gps() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
    }

    /**
     * Every fix moves at 10 m/s, which is 36 km/h (10 × 3.6), the figure
     * compassTurnsTheImageAndLabelsTheHeading expects in the speed label.
     */
    private static void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setSpeed(10);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        gps().simulateLocation(l);
        // Advancing the main looper by a second runs whatever the location delivery posted, so the
        // tests can assert on the handled fix right after this returns.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * The sensor is added after create, once the activity's sensorManager can be read, and before
     * start and resume, so it exists when the lifecycle continues; without it, turn() would find
     * no default orientation sensor.
     */
    private static SpeedDashboardActivity withCompass(ActivityController<SpeedDashboardActivity> c) {
        c.create();
        shadowOf(c.get().sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        return c.start().resume().visible().get();
    }

    private static TextView view(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * The first value of an orientation event is the azimuth; the shadow hands the event to the
     * registered listeners at once, so the label read right after already reflects this heading.
     */
    private static String turn(SpeedDashboardActivity a, float azimuth) {
        shadowOf(a.sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(a.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION))
                .setValues(new float[] {azimuth, 0, 0}).build());
        return view(a, R.id.tvCompassReading).getText().toString();
    }

    /**
     * Reads a private field, such as mFromDegrees or mToDegrees, from the animation currently set
     * on the compass image.
     */
    private static float rotation(Activity a, String field) {
        return ReflectionHelpers.getField(a.findViewById(R.id.ivCompassMain).getAnimation(), field);
    }

    @Test
    public void dashboardShowsItsLayoutPopupAndGoesBack() {
        // Layout 1 in the default portrait configuration inflates the frame binding into
        // twoBinding, whereas in landscape the same choice gets the plain binding.
        ActivityController<SpeedDashboardActivity> c = dashboard(1).setup();
        SpeedDashboardActivity a = c.get();
        assertTrue(a.twoBinding instanceof SpeedDashboardFrameBinding);
        assertEquals(a.getColor(R.color.blue_light), a.twoBinding.tvCurrentSpeed.getCurrentTextColor());
        c.pause().stop().restart().start().resume();
        assertEquals(a.getColor(R.color.blue_light), view(a, R.id.tvCurrentSpeedMain).getCurrentTextColor());
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        AlertDialog popup = a.dialog;
        assertTrue(popup.isShowing());
        ((CheckBox) popup.findViewById(R.id.cb_popup)).setChecked(true);
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(dashboard(1).setup().get().dialog);

        a.onBackPressed();
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void layoutChoiceAndOrientationPickTheBinding() {
        assertTrue(dashboard(0).setup().get().defaultBinding instanceof SpeedDashboardBindingImpl);
        RuntimeEnvironment.setQualifiers("+land");
        assertTrue(dashboard(0).setup().get().defaultBinding instanceof SpeedDashboardLandBinding);
        assertTrue(dashboard(1).setup().get().twoBinding instanceof SpeedDashboardPlainBinding);
        // no layout saved yet: the second one
        assertTrue(dashboard(-1).setup().get().twoBinding instanceof SpeedDashboardPlainBinding);
    }

    @Test
    public void compassTurnsTheImageAndLabelsTheHeading() {
        gps().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SpeedDashboardActivity a = withCompass(dashboard(0));
        fix(48.0, 11.0);
        // Clearing the time label means the final pattern match can pass only if the label was
        // written again after this point.
        view(a, R.id.tvTimeMain).setText("");
        assertEquals("45° NE", turn(a, 45));
        // At the natural display rotation the animation ends at minus the heading, so an azimuth
        // of 45 turns the image to -45 degrees.
        assertEquals(-45f, rotation(a, "mToDegrees"), 0f);
        assertEquals("36", view(a, R.id.tvCurrentSpeedMain).getText().toString());
        assertTrue(view(a, R.id.tvTimeMain).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void headingLabelsFollowTheCodesRules() {
        SpeedDashboardActivity a = withCompass(dashboard(1));
        // Exact 0, 90, 180, 270 and 360 get a single letter, and values between take the
        // two-letter sector; 89.6 is rounded to 90 before the letter is chosen, so it reads E
        // rather than NE.
        String[][] cases = {{"0", "0° N"}, {"30", "30° NE"}, {"90", "90° E"}, {"135", "135° SE"},
                {"180", "180° S"}, {"200", "200° SW"}, {"270", "270° W"}, {"300", "300° NW"},
                {"360", "360° N"}, {"89.6", "90° E"}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], turn(a, Float.parseFloat(c[0])));
        }
        ShadowDisplay display = shadowOf(a.getWindowManager().getDefaultDisplay());
        // With the display turned by 90, that rotation is added to the azimuth: 10 becomes 100°
        // SE, and the image animates to -100.
        display.setRotation(Surface.ROTATION_90);
        assertEquals("100° SE", turn(a, 10));
        assertEquals(-180f, rotation(a, "mFromDegrees"), 0f);
        assertEquals(-100f, rotation(a, "mToDegrees"), 0f);
        // 300 + 90 = 390, which wraps by 360 to 30, giving 30° NE.
        assertEquals("30° NE", turn(a, 300));
        display.setRotation(Surface.ROTATION_180);
        assertEquals("180° S", turn(a, 0));
        display.setRotation(Surface.ROTATION_270);
        // At 270, an azimuth of 90 totals exactly 360 and stays 360° N, while 91 totals 361, which
        // wraps to 1° NE.
        assertEquals("360° N", turn(a, 90));
        assertEquals("1° NE", turn(a, 91));
    }

    @Test
    public void controlsMirrorRecolourAndTurnTheScreen() {
        // The arrays share an index; stored is indexed first by layout, because layout 0 saves a
        // background drawable name and layout 1 a colour name for the same button.
        int[] buttons = {R.id.btnSun, R.id.btnNight, R.id.btnSky};
        int[] colours = {R.color.orange_dark, R.color.grey_dark, R.color.blue_light};
        String[][] stored = {{"R.drawable.background_orange", "R.drawable.background_grey", "R.drawable.background_blue"},
                {"R.color.orange_light", "R.color.grey_light", "R.color.blue_light"}};
        for (int layout = 0; layout < 2; layout++) {
            ActivityController<SpeedDashboardActivity> c = dashboard(layout).setup();
            // The HUD button mirrors the speed label by setting its horizontal scale to -1, and a
            // second click restores 1.
            c.get().findViewById(R.id.btn_hud).performClick();
            assertEquals(-1f, view(c.get(), R.id.tvCurrentSpeedMain).getScaleX(), 0f);
            c.get().findViewById(R.id.btn_hud).performClick();
            assertEquals(1f, view(c.get(), R.id.tvCurrentSpeedMain).getScaleX(), 0f);

            for (int i = 0; i < buttons.length; i++) {
                c.get().findViewById(buttons[i]).performClick();
                idle();
                assertEquals(stored[layout][i], prefs().getString(AppConstants.appColourPref, null));
                assertEquals(c.get().getColor(colours[i]), view(c.get(), R.id.tvCompassReading).getCurrentTextColor());
            }

            SpeedDashboardActivity before = c.get();
            // The first click goes to the instance held in before; after idling, the second click
            // goes through the controller's current activity and turns the request back to
            // portrait.
            before.findViewById(R.id.iv_toggle_orientation).performClick();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, before.getRequestedOrientation());
            idle();
            c.get().findViewById(R.id.iv_toggle_orientation).performClick();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, c.get().getRequestedOrientation());
            idle();
        }
    }

    @Test
    public void mapFollowsFixesAndRecordsTheRoute() {
        gps().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SpeedDashboardActivity a = dashboard(0).setup().get();
        idle();
        CompassMapFragment map = a.mapFragment;
        // Two fixes give two route points, and the camera target follows the later one, latitude
        // 48.2.
        fix(48.1, 11.5);
        fix(48.2, 11.6);
        assertEquals(48.2, map.map.cameraPosition.target.latitude, 0);
        assertEquals(2, map.routePoints.size());
        assertNull(shadowOf(a).getLastRequestedPermission());
    }

    /** Answers the screen's latest permission request with a denial, as the system delivers it. */
    private static void denyLatest(SpeedDashboardActivity a) {
        // Drains the queue of activities started for a result and keeps the newest; if none was
        // queued, request stays null and the next call throws a NullPointerException.
        ShadowActivity.IntentForResult request = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            request = r;
        }
        // -1 is PackageManager.PERMISSION_DENIED, packed under the extras in which the platform
        // returns permission results to the activity.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {-1}));
    }

    @Test
    public void mapAsksForLocationAndHandlesADenial() {
        ActivityController<SpeedDashboardActivity> c = dashboard(0);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ACCESS_FINE_LOCATION);
        SpeedDashboardActivity a = c.setup().get();
        idle();
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // With a rationale to show, a denial leads the activity to ask again, this time with
        // request code 10.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        denyLatest(a);
        assertEquals(10, shadowOf(a).getLastRequestedPermission().requestCode);

        denyLatest(a);
        c.pause().resume();
        idle();
        // Once the rationale flag is false, a further denial opens the app's details page in
        // system settings, started through the application and addressed by the package URI.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false);
        denyLatest(a);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.ax.hud.compass", settings.getDataString());
    }
}
