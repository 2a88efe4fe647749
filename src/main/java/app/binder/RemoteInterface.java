package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** An interface reached through a binder, in this process or another. */
public interface RemoteInterface extends IInterface {
    String DESCRIPTOR = "app.binder.RemoteInterface";

    /** The local side: attaches itself to its binder, so a binder read back finds it. */
    abstract class Stub extends Binder implements RemoteInterface {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The local interface behind the binder, else one that wraps it; null for no binder. */
        public static RemoteInterface asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteInterface) {
                return (RemoteInterface) local;
            }
            return () -> binder;
        }
    }
}
