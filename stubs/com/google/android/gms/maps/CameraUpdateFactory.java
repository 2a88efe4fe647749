// Stand-in for the maps library's camera update factory: an update is the camera position itself.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {
    /** Centres on target at zoom, flat and north-up. */
    public static CameraPosition newLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    public static CameraPosition newCameraPosition(CameraPosition position) {
        return position;
    }
}
