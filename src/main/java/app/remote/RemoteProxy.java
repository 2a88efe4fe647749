package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.Checks;

/** Sends one-way calls to a binder. */
public class RemoteProxy {
    public final IBinder remote;

    public RemoteProxy(final IBinder remote) {
        this.remote = remote;
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    /** Sends the parcel under the code and recycles it; a failure is reported, not thrown. */
    public void transact(final int code, final Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            Checks.reportError("transact " + code + " failed", e);
        } finally {
            data.recycle();
        }
    }
}
