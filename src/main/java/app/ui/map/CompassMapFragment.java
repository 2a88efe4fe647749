/*
 * Shows a Google map that follows the device position published by SpeedDashboardViewModel and
 * records each followed point in a list. onViewCreated asks the child map fragment for the map
 * asynchronously and starts observing the view model. onMapReady stores the map and requests fine
 * location if it is missing. The permission result either asks again or sends the user to the
 * app's settings. Position updates that arrive before the map is stored are dropped, because the
 * observer needs a non-null map.
 */
package app.ui.map;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.ads.PreferencesManager;
import app.dialog.AnalyticsHelper;
import app.databinding.MapLayoutBaseBinding;

import com.ax.hud.compass.R;
import com.ax.hud.compass.app.SpeedoMeter;
import com.ax.hud.compass.viewmodel.SpeedDashboardViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class CompassMapFragment extends Fragment implements OnMapReadyCallback {
    public c.e.b.b.i.a_2 mapInitResult;

    public static final String TAG = "c";
    public GoogleMap map;
    /**
     * Zoom 16 is used both by moveCameraTo and by the observer, so the two camera moves keep the
     * same scale.
     */
    public float zoomLevel = 16f;
    /**
     * The same code goes out with the request in onMapReady and comes back to
     * onRequestPermissionsResult.
     */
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
     * map must already be set by onMapReady; a null location only shows a toast and leaves the
     * camera where it is.
     */
    public void moveCameraTo(Location location) {
        if (location != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel));
        } else {
            Toast.makeText(SpeedoMeter.appContext, "Turn On the Location and Restart the app", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        System.gc();
        AnalyticsHelper.getInstance().logItemSelected(
                getContext(), 1, TAG
        );
        PreferencesManager.getInstance(SpeedoMeter.appContext);

        mapInitResult = c.e.b.b.i.b_2.a(getActivity());

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as when the request is interrupted, and a granted first
        // permission both fall through with no action; only the first entry is checked.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                // Permission denied for good: send the user to the app's settings page
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package: URI with the app's own package name, which the details
                // settings screen needs to open this app's page.
                Uri uri = Uri.fromParts("package", SpeedoMeter.appContext.getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                // The activity is started from the application context rather than an activity,
                // and that needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SpeedoMeter.appContext.startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(getActivity(), locationPermissions, this.requestCode);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts empty every time the view is created, so points from an earlier view are not
        // kept.
        routePoints = new ArrayList<>();
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        try {
            // If no fragment has the map id, mapFragment is null and the catch below shows a toast
            // instead of crashing.
            mapFragment.getMapAsync(this);

        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(SpeedoMeter.appContext, "Map isn't loading. Please turn on Location and Restart the App", Toast.LENGTH_SHORT).show();
        }

        viewModel = new SpeedDashboardViewModel();

        // Fetches the view model from this fragment's store, created with the activity's application
        // factory; the class-based key returns the same instance across view recreation.
        viewModel = ViewModelProviders.of(this).get(SpeedDashboardViewModel.class);

        // Bound to this fragment's view, so a rebuilt view does not add a second observer; each
        // update with a location moves the camera and appends one point.
        viewModel.getSpeedData().observe(getViewLifecycleOwner(), speedData -> {
            if (speedData != null) {
                Location location = speedData.location;
                // An update without a location, or one that arrives before onMapReady, adds
                // nothing to routePoints.
                if (map != null && location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Bearing and tilt are set to zero on every update, so the camera goes back to
                    // a flat, north-up view at zoomLevel.
                    CameraPosition cameraPosition = new CameraPosition(latLng, zoomLevel, 0f, 0f);
                    map.moveCamera(
                            CameraUpdateFactory.newCameraPosition(cameraPosition)
                    );
                    routePoints.add(latLng);
                }
            }
        });

    }

    /** Keeps the map, and asks for fine location when it is not granted. */
    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        // Fragment.requestPermissions sends the answer to this fragment's
        // onRequestPermissionsResult, not only to the activity.
        if (ContextCompat.checkSelfPermission(SpeedoMeter.appContext, locationPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(locationPermissions, requestCode);
        }
    }
}
