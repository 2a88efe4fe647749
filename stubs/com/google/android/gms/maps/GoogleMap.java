// Stand-in for the maps library's map: draws nothing, only keeps the camera position it was moved to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class GoogleMap {
    /** Null until the first camera move. */
    public CameraPosition cameraPosition;

    /** Moves the camera. */
    public void moveCamera(CameraPosition position) {
        cameraPosition = position;
    }
}
