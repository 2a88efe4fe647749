package app.remote;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes values into a parcel, null ones included. */
public class ParcelWriter {

    public static void writeBinder(final Parcel parcel, final IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** A 0 stands for null; else 1 and then the value. */
    public static void writeParcelable(final Parcel parcel, final Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
