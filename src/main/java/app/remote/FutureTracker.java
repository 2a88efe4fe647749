package app.remote;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the results handed out, by key; a later result replaces an earlier one. */
public class FutureTracker {
    public static final Map<String, ExecutorResult> tracked = new ConcurrentHashMap<>();

    public static void track(final ExecutorResult future, final String key) {
        tracked.put(key, future);
    }
}
