package d.a.a.a.a.b;

import android.os.SystemClock;
import android.util.Log;

/**
 * Stand-in for the kit framework's timing trace: times an event from a() to b() and logs it under
 * its tag.
 */
public class B {
    public final String eventName;
    public final String tag;
    public long start;
    public long duration;

    public B(String eventName, String tag) {
        this.eventName = eventName;
        this.tag = tag;
    }

    public synchronized void a() {
        start = SystemClock.elapsedRealtime();
    }

    public synchronized void b() {
        duration = SystemClock.elapsedRealtime() - start;
        Log.v(tag, eventName + " took " + duration + " ms");
    }
}
