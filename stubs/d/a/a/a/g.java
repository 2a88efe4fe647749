package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the kit framework's per-kit context: the app's context, named after the kit and
 * the folder its files belong in.
 */
public class g extends ContextWrapper {
    public final String kitId;
    public final String filesPath;

    public g(Context base, String kitId, String filesPath) {
        super(base);
        this.kitId = kitId;
        this.filesPath = filesPath;
    }
}
