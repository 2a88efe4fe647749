package app.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import app.binder.RemoteInterface;
import app.common.IntConverter;
import app.remote.ExecutorResult;
import app.remote.FutureTracker;
import app.remote.ParcelWriter;
import app.remote.RemoteProxy;
import app.support.Checks;
import app.support.Describable;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

/** Small string, parcel and logging helpers shared across the app. */
public class AppUtil {

    /** Adds three ints to the converted first value. */
    public static int sumWithFlag(final int base, final int top, final int bottom, final int extra) {
        // Int addition wraps silently on overflow.
        return IntConverter.convert(base) + top + bottom + extra;
    }

    /** Adds the length of the object's string form to the value. */
    public static int lengthPlus(final Object object, final int value) {
        // A null object counts as "null", so lengthPlus(null, 3) returns 7.
        return String.valueOf(object).length() + value;
    }

    /** Reports the message and cause and returns a new RemoteException. */
    public static RemoteException remoteError(final String message, final Throwable cause) {
        Checks.reportError(message, cause);
        // The returned exception has no message or cause; callers must throw it themselves.
        return new RemoteException();
    }

    /** Reads a strong binder as the interface and recycles the parcel. */
    public static RemoteInterface readBinderInterface(final Parcel reply) {
        // The binder must be read before the parcel is recycled.
        final RemoteInterface localInterface = RemoteInterface.Stub.asInterface(reply.readStrongBinder());
        // The reply must not be used after this call.
        reply.recycle();
        return localInterface;
    }

    /** Creates a result on the executor and registers it under the key. */
    public static ExecutorResult newFuture(final Object result, final Executor executor, final String key) {
        final ExecutorResult future = new ExecutorResult<>(result, executor);
        // The result is tracked before it is returned, so callers never see an untracked one.
        FutureTracker.track(future, key);
        return future;
    }

    /** Builds a string and an int with the given initial capacity. */
    public static String concatIntCapacity(final int capacity, final String prefix, final int value) {
        // The first argument sets only the initial capacity and is not appended; a negative value
        // throws. For example, (16, "n=", 3) gives "n=3".
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /** Builds a string, an int, a string and an int with the given initial capacity. */
    public static String concatMixedFive(
            final int capacity, final String prefix, final int current, final String separator, final int total) {
        // For example, (32, "a", 1, "/", 4) gives "a1/4".
        return new StringBuilder(capacity).append(prefix).append(current).append(separator).append(total).toString();
    }

    /** Builds a string and a long with the given initial capacity. */
    public static String concatLong(final int capacity, final String prefix, final long suffix) {
        // The long is appended in decimal.
        return new StringBuilder(capacity).append(prefix).append(suffix).toString();
    }

    /** Builds two strings with the given initial capacity. */
    public static String concatTwoCapacity(final int capacity, final String prefix, final String suffix) {
        return new StringBuilder(capacity).append(prefix).append(suffix).toString();
    }

    /** Builds three strings with the given initial capacity. */
    public static String concatThreeCapacity(
            final int capacity, final String first, final String second, final String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /** Appends the source's description to the builder and returns the text. */
    public static String appendSource(final Describable source, final StringBuilder output) {
        output.append(source.describe());
        // The result includes anything already in the builder, not just the description.
        return output.toString();
    }

    /** Concatenates a leading string with an int suffix. */
    public static String concatInt(final String prefix, final int suffix) {
        // A null prefix becomes "null", so (null, 5) gives "null5".
        return prefix + suffix;
    }

    /** Concatenates an object with a suffix. */
    public static String concatObject(final String prefix, final Object value) {
        return prefix + value;
    }

    /** Concatenates an object with leading and trailing literals. */
    public static String concatObjectSuffix(
            final String prefix, final Object value, final String suffix) {
        return prefix + value + suffix;
    }

    /** Concatenates a prefix with a suffix. */
    public static String concatStrings(final String prefix, final String suffix) {
        return prefix + suffix;
    }

    /** Concatenates three strings. */
    public static String concatThree(final String prefix, final String value, final String suffix) {
        return prefix + value + suffix;
    }

    /** Appends two string parts and returns accumulated text. */
    public static String appendPair(final StringBuilder builder, final String first, final String second) {
        // The builder is modified; callers that pass a fresh builder get first followed by second.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends a parser position and a suffix and returns the text. */
    public static String appendParserPosition(
            final XmlPullParser parser, final StringBuilder builder, final String path) {
        builder.append(parser.getPositionDescription());
        builder.append(path);
        return builder.toString();
    }

    /** Creates a builder of four strings with the given initial capacity. */
    public static StringBuilder newBuilderFour(final int capacity, final String first, final String second, final String third, final String fourth) {
        // Returns the builder rather than a string so callers can keep appending.
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /** Creates a builder holding one string. */
    public static StringBuilder newBuilderWith(final String value) {
        return new StringBuilder().append(value);
    }

    /** Checks the condition with a message built from a string and an int. */
    public static void requireMessage(
            final int capacity, final String first, final int second, final boolean condition) {
        // The message is built even when the condition holds.
        Checks.check(condition, new StringBuilder(capacity).append(first).append(second).toString());
    }

    /** Writes the interface into a new parcel and sends it with the code. */
    public static void writeInterface(
            final RemoteProxy destination, final IInterface value, final int code) {
        // The parcel must be filled before transact sends it.
        final Parcel p = destination.obtainParcel();
        ParcelWriter.writeBinder(p, value);
        destination.transact(code, p);
    }

    /** Writes the parcelable into a new parcel and sends it with the code. */
    public static void writeParcelable(
            final RemoteProxy destination, final Parcelable value, final int code) {
        final Parcel p = destination.obtainParcel();
        ParcelWriter.writeParcelable(p, value);
        destination.transact(code, p);
    }

    /** Stores the two values as a pair under the key. */
    public static void putPair(final Object first, final Object second, final SparseArray destination, final int key) {
        // Replaces any entry already stored under the key.
        destination.put(key, new Pair(first, second));
    }

    /** Logs a warning of a string and an int under the tag. */
    public static void logWarning(final String prefix, final int value, final String tag) {
        // The third argument is the tag. The message is the first two joined, so ("retry ", 3,
        // tag) logs "retry 3".
        Log.w(tag, prefix + value);
    }

    /** Appends four strings to the builder. */
    public static void appendFour(
            final StringBuilder builder, final String first, final String second, final String third, final String fourth) {
        // No separators are inserted between the parts.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Creates a builder holding two strings. */
    public static StringBuilder newBuilderConcat(final String first, final String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** Logs a verbose message of a string and an object under the tag. */
    public static void logVerbose(final String prefix, final Object value, final String tag) {
        // The third argument is the tag, and the text is the first argument followed by the
        // second.
        Log.v(tag, prefix + value);
    }
}
