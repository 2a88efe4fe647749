// Stand-in for the maps library's map-ready callback.
package c.e.b.b.j;

public interface d_2 {
    void onMapReady(b_2 map);
}
