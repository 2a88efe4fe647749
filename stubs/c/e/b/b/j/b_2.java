// Stand-in for the maps library's map: draws nothing, only keeps the camera position it was moved to.
package c.e.b.b.j;

import com.google.android.gms.maps.model.CameraPosition;

public class b_2 {
    /** Null until the first camera move. */
    public CameraPosition cameraPosition;

    /** Moves the camera. */
    public void a(CameraPosition position) {
        cameraPosition = position;
    }
}
