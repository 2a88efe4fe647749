package io.fabric.sdk.android;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the kit framework's per-kit context: the app's context itself; the kit's name and
 * files folder are given but nothing here asks for them.
 */
public class FabricContext extends ContextWrapper {

    public FabricContext(Context base, String kitId, String filesPath) {
        super(base);
    }
}
