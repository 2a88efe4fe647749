package io.fabric.sdk.android.services.common;

import android.os.SystemClock;
import android.util.Log;

/**
 * Stand-in for the kit framework's timing trace: times an event from startMeasuring() to
 * stopMeasuring() and logs it under its tag.
 */
public class TimingMetric {
    public final String eventName;
    public final String tag;
    public long start;
    public long duration;

    public TimingMetric(String eventName, String tag) {
        this.eventName = eventName;
        this.tag = tag;
    }

    public synchronized void startMeasuring() {
        start = SystemClock.elapsedRealtime();
    }

    public synchronized void stopMeasuring() {
        duration = SystemClock.elapsedRealtime() - start;
        Log.v(tag, eventName + " took " + duration + " ms");
    }
}
