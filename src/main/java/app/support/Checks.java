package app.support;

import android.util.Log;

/** Reports errors and checks conditions. */
public class Checks {
    public static final String TAG = "Checks";

    public static void reportError(final String message, final Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void check(final boolean condition, final String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
