package app.ui.map;

import a.a.b.u;
import a.a.b.v;
import a.a.b.w;
import a.a.b.y;
import a.a.b.z;
import a.c.j.a.j;
import a.c.j.a.l;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.ads.PreferencesManager;
import app.dialog.AnalyticsHelper;
import app.databinding.MapLayoutBaseBinding;
import c.e.b.b.h.a.XP;
import c.e.b.b.j.d_2;

import com.ax.hud.compass.R;
import com.ax.hud.compass.app.SpeedoMeter;
import com.ax.hud.compass.viewmodel.SpeedDashboardViewModel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Map screen that follows the location in SpeedDashboardViewModel, moving the camera to each
 * update and recording the visited points in routePoints.
 */
public class CompassMapFragment extends j implements d_2 {
    public c.e.b.b.i.a_2 mapInitResult;

    public static final String TAG = "c";
    /**
     * Stays null until assigned; the location observer drops updates while it is null rather than
     * queuing them.
     */
    public c.e.b.b.j.b_2 map;
    /**
     * Zoom used for every camera move, both in moveCameraTo and in the observer.
     */
    public float zoomLevel = 16f;
    public int requestCode = 10;
    public String[] locationPermissions;
    public MapLayoutBaseBinding binding;
    public SpeedDashboardViewModel viewModel;

    {
        locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public ArrayList<LatLng> routePoints;

    public CompassMapFragment() {
    }

    /**
     * A null location shows a toast instead of moving the camera.
     */
    public void moveCameraTo(Location location) {
        if (location != null) {
            map.a(XP.a(new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel));
        } else {
            Toast.makeText(SpeedoMeter.appContext, "Turn On the Location and Restart the app", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MapLayoutBaseBinding) a.b.d_2.a(inflater, R.layout.fragment_map, container, false);
        System.gc();
        AnalyticsHelper.getInstance().logItemSelected(
                m(), 1, TAG
        );
        PreferencesManager.getInstance(SpeedoMeter.appContext);

        mapInitResult = c.e.b.b.i.b_2.a(f());

        return binding.i;
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only when the first result is a denial; an empty result array is ignored, and only
        // permissions[0] is checked.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (!a.c.j.a.b_2.a((Activity) f(), permissions[0])) {
                // Permission denied for good: send the user to the app's settings page
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", SpeedoMeter.appContext.getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                SpeedoMeter.appContext.startActivity(intent);
            } else {
                a.c.j.a.b_2.a(f(), locationPermissions, this.requestCode);
            }
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        // Recreated with each view, so the recorded route starts empty whenever the view is
        // rebuilt.
        routePoints = new ArrayList<>();
        SupportMapFragment mapFragment =
                (SupportMapFragment) l().a(R.id.map);
        // If the R.id.map child fragment is absent, mapFragment is null; the toast replaces a
        // crash.
        try {
            mapFragment.a(this);

        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(SpeedoMeter.appContext, "Map isn't loading. Please turn on Location and Restart the App", Toast.LENGTH_SHORT).show();
        }

        // Replaced below by the instance held in this fragment's store.
        viewModel = new SpeedDashboardViewModel();

        // Fetches the view model from this fragment's store, created with the activity's application factory
        l activity = f();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        w factory = v.a(y.a(activity));
        z store = b();
        String canonicalName = SpeedDashboardViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The class-based key returns the same instance across view recreation; an entry of
        // another type under this key is replaced.
        String key = "android.arch.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        u model = store.a.get(key);
        if (!SpeedDashboardViewModel.class.isInstance(model)) {
            model = factory.a(SpeedDashboardViewModel.class);
            u previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (SpeedDashboardViewModel) model;

        // Bound to this fragment; each update with a location moves the camera and appends one
        // point.
        viewModel.getSpeedData().a(this, speedData -> {
            if (speedData != null) {
                Location location = speedData.location;
                if (map != null && location != null) {

                    double latitude1 = location.getLatitude();
                    double longitude1 = location.getLongitude();
                    LatLng latLng1 = new LatLng(latitude1, longitude1);
                    // Tilt and bearing fixed at 0, so the map stays flat and north-up.
                    CameraPosition cameraPosition = new CameraPosition(latLng1, zoomLevel, 0f, 0f);
                    map.a(
                            XP.a(cameraPosition)
                    );
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    LatLng latLng = new LatLng(latitude, longitude);
                    // No cap, so the list grows by one point per update.
                    routePoints.add(latLng);
                }
            }
        });

    }


}
