package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the kit framework's per-kit context: the app's context itself; the kit's name and
 * files folder are given but nothing here asks for them.
 */
public class g extends ContextWrapper {

    public g(Context base, String kitId, String filesPath) {
        super(base);
    }
}
