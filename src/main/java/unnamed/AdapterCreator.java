/*
 * Binder interface for the adapter creator that is passed to the ad service. The stub registers
 * itself under DESCRIPTOR, and the proxy only wraps a remote IBinder and returns it from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the mediation adapter creator that AdManagerCreator hands to the service.
 */
public interface AdapterCreator extends IInterface {

    public static abstract class AdapterCreatorStub extends Binder implements AdapterCreator {
        static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

        public AdapterCreatorStub() {
            // Registering here lets queryLocalInterface with DESCRIPTOR find this stub within the
            // same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class AdapterCreatorProxy implements AdapterCreator {
            private final IBinder remote;

            AdapterCreatorProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
