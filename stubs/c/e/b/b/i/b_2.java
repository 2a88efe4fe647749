// Stand-in for the maps library's initializer: there is no renderer to set up.
package c.e.b.b.i;

import android.content.Context;

public class b_2 {
    public static a_2 a(Context context) {
        return new a_2();
    }
}
