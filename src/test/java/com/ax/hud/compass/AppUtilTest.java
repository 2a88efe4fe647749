/*
 * Checks AppUtil's helpers against small inputs: string builders, reading a binder interface from
 * a parcel, sending a binder or a parcelable through RemoteProxy to a local Binder, condition
 * checks and error logging, and futures tracked by key. The binder part records each transaction's
 * code and payload in an array, so each write can be checked right after it.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Point;
import android.os.Binder;
import android.os.Parcel;

import app.binder.RemoteInterface;
import app.remote.ExecutorResult;
import app.remote.FutureTracker;
import app.remote.RemoteProxy;
import app.util.AppUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** J22 AppUtil's string, parcel, binder and logging helpers. */
public class AppUtilTest extends AppTest {

    @Test
    public void stringHelpersBuildWhatTheirCommentsSay() {
        // The expected 7 for a null string plus 3 equals the length of "null" plus 3.
        assertEquals(7, AppUtil.lengthPlus(null, 3));
        assertEquals("n=3", AppUtil.concatIntCapacity(16, "n=", 3));
        assertEquals("a1/4", AppUtil.concatMixedFive(32, "a", 1, "/", 4));
        assertEquals("null5", AppUtil.concatInt(null, 5));
        // A negative capacity is not clamped; the call fails with NegativeArraySizeException.
        assertThrows(NegativeArraySizeException.class, () -> AppUtil.concatIntCapacity(-1, "n=", 3));
    }

    @Test
    public void parcelAndBinderHelpersReadAndSend() {
        RemoteInterface.Stub stub = new RemoteInterface.Stub() { };
        Parcel reply = Parcel.obtain();
        reply.writeStrongBinder(stub);
        reply.setDataPosition(0);
        assertSame(stub, AppUtil.readBinderInterface(reply));
        assertSame(reply, Parcel.obtain()); // recycled
        // The reply came back from obtain above, so it can be written again; a null binder reads
        // back as a null interface.
        reply.writeStrongBinder(null);
        reply.setDataPosition(0);
        assertNull(AppUtil.readBinderInterface(reply));

        Object[] seen = new Object[2];
        RemoteProxy proxy = new RemoteProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel out, int flags) {
                seen[0] = code;
                // Code 1 carries a binder and any other code two ints, which matches the two
                // writes below.
                seen[1] = code == 1 ? data.readStrongBinder() : data.readInt() + "," + data.readInt();
                return true;
            }
        });
        AppUtil.writeInterface(proxy, stub, 1);
        assertEquals(1, seen[0]);
        assertSame(stub, seen[1]);
        // The 1 in the expected text is the flag ParcelWriter writes before a non-null value, and
        // y is left unread.
        AppUtil.writeParcelable(proxy, new Point(3, 4), 2);
        assertEquals(2, seen[0]);
        assertEquals("1,3", seen[1]); // present flag, then the point's x
    }

    @Test
    public void checksAndLoggingReportAndTrack() throws Exception {
        // A true condition returns without throwing, while a false one throws with the message
        // built from the prefix and the int.
        AppUtil.requireMessage(16, "n=", 3, true);
        assertEquals("n=3", assertThrows(IllegalStateException.class,
                () -> AppUtil.requireMessage(16, "n=", 3, false)).getMessage());
        Exception cause = new Exception();
        // The returned exception has no cause; the cause appears instead in the log entry under
        // the Checks tag.
        assertNull(AppUtil.remoteError("lost", cause).getCause());
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("Checks").get(0);
        assertEquals("lost", log.msg);
        assertSame(cause, log.throwable);
        // The first two arguments are joined into the message and the third is the log tag.
        AppUtil.logWarning("retry ", 3, "tag");
        assertEquals("retry 3", ShadowLog.getLogsForTag("tag").get(0).msg);

        // Runnable::run runs the task on this thread, so get returns without blocking, and
        // removing the key also empties the static map, which clearStatics does not reset.
        ExecutorResult future = AppUtil.newFuture("r", Runnable::run, "key");
        assertSame(future, FutureTracker.tracked.remove("key"));
        assertEquals("r", future.get());
    }
}
