/*
 * Tests Fabric Kit behaviour with Plain, a kit that records the thread its work ran on and reports
 * a fixed identifier, and with subclasses whose @DependsOn annotations build dependency chains for
 * ordering. traced() scans the KitInitialization log for the timing line that kit work leaves
 * behind, which the first and last tests rely on.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.services.concurrency.DependsOn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J20 kits: background work with its trace, dependency order. */
public class KitTest extends AppTest {

    public static class Plain extends Kit<String> {
        /**
         * volatile because doInBackground writes it on a worker thread while the test thread reads
         * it.
         */
        volatile Thread ranOn;

        @Override public String doInBackground() { ranOn = Thread.currentThread(); return "done"; }
        @Override public String getIdentifier() { return "test-kit"; }
        @Override public String getVersion() { return "1"; }
    }

    public static class Other extends Plain { }

    @DependsOn(Plain.class) public static class Dependent extends Plain { }

    @DependsOn(Other.class) public static class SubDependent extends Dependent { }

    @DependsOn(Dependent.class) public static class Annotated extends Plain { }

    private static boolean traced() {
        return ShadowLog.getLogsForTag("KitInitialization").stream()
                .anyMatch(item -> item.msg.matches("test-kit\\.doInBackground took \\d+ ms"));
    }

    @Test
    public void kitWorkRunsInTheBackgroundWithItsTrace() throws Exception {
        Plain kit = new Plain();
        Fabric.with(RuntimeEnvironment.getApplication(), kit);
        // Polls up to 100 times at 20 ms intervals, about two seconds, for the background trace.
        for (int n = 0; n < 100 && !traced(); n++) {
            Thread.sleep(20);
        }
        assertTrue(traced());
        assertNotEquals(Looper.getMainLooper().getThread(), kit.ranOn);
    }

    @Test
    public void kitsSortByDeclaredDependencies() {
        Plain plain = new Plain();
        Annotated annotated = new Annotated();
        // compareTo returns 1 when the receiver depends on the argument, so a dependent sorts
        // after what it depends on.
        assertEquals(1, new Dependent().compareTo(plain));
        assertEquals(-1, plain.compareTo(new Dependent()));
        assertEquals(1, annotated.compareTo(new SubDependent())); // a subclass of the dependency
        // no dependency either way
        assertEquals(1, annotated.compareTo(new Other()));
        assertEquals(-1, new Other().compareTo(annotated));
        // Neither kit declares a dependency on the other, so they compare equal.
        assertEquals(0, plain.compareTo(new Other()));
    }

    @Test
    public void aCancelledKitSkipsItsWorkButStillTraces() {
        Plain kit = new Plain();
        // Cancelling the task and calling its doInBackground directly on this thread skips the
        // kit's own work, leaving ranOn null, yet the timing line is still logged.
        kit.initializationTask.cancelled = true;
        assertNull(kit.initializationTask.doInBackground(new Void[0]));
        assertNull(kit.ranOn);
        assertTrue(traced());
    }
}
