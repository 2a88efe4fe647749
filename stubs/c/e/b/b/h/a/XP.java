// Stand-in for the maps library's camera update factory: an update is the camera position itself.
package c.e.b.b.h.a;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class XP {
    /** Centres on target at zoom, flat and north-up. */
    public static CameraPosition a(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    public static CameraPosition a(CameraPosition position) {
        return position;
    }
}
