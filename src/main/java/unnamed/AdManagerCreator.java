/*
 * Defines a Binder interface with one remote call, createAdManager, which takes a wrapped object,
 * an optional ad size, an ad unit id, an adapter creator and a version, and returns an IBinder.
 * AdManagerCreatorStub is the receiving side. Its asInterface hands out either the local
 * implementation or an AdManagerCreatorProxy, and its onTransact unpacks the arguments and calls
 * the subclass's createAdManager. The proxy writes the arguments in a fixed order under the
 * interface token and sends them as FIRST_CALL_TRANSACTION, and the stub must read them back in
 * that same order.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.AdSizeParcel;

public interface AdManagerCreator
extends IInterface {
    public abstract IBinder createAdManager(ObjectWrapper objectWrapper, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int version) throws RemoteException;

    public static abstract class AdManagerCreatorStub
    extends Binder
    implements AdManagerCreator {
        /**
         * Returns null for a null binder. When the binder lives in this process and its local
         * interface is an AdManagerCreator, that object is used directly; otherwise calls go
         * through a proxy over the binder.
         */
        public static AdManagerCreator asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
            if (iInterface != null && iInterface instanceof AdManagerCreator) {
                return (AdManagerCreator)iInterface;
            }
            return new AdManagerCreatorProxy(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                default: {
                    return super.onTransact(code, parcel, reply, flags);
                }
                // Answers the framework's descriptor query with the same token that the proxy
                // writes and enforceInterface checks.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    return true;
                }
                // This case has no body and leaves the switch, so only FIRST_CALL_TRANSACTION
                // reaches the unmarshalling below; every other code has already returned above.
                case IBinder.FIRST_CALL_TRANSACTION:
            }
            // Reads follow the proxy's write order: object binder, size flag and size, ad unit id,
            // adapter binder, version. Reordering either side misaligns every later read.
            parcel.enforceInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
            ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            // A leading 0 means no size was sent and adSize is null. Any other value means an
            // inline AdSizeParcel follows.
            AdSizeParcel adSize = parcel.readInt() != 0 ? AdSizeParcelCreator.parseAdSize(parcel) : null;
            String adUnitId = parcel.readString();
            IBinder adapterBinder = parcel.readStrongBinder();
            AdapterCreator adapterCreator;
            if (adapterBinder == null) {
                adapterCreator = null;
            } else {
                IInterface adapterInterface = adapterBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
                // Makes the same choice as asInterface: an in-process AdapterCreator is used as
                // is, and a remote one is wrapped in a proxy.
                adapterCreator = adapterInterface != null && adapterInterface instanceof AdapterCreator ? (AdapterCreator)adapterInterface : new AdapterCreator.AdapterCreatorStub.AdapterCreatorProxy(adapterBinder);
            }
            int version = parcel.readInt();
            IBinder iBinder = this.createAdManager(objectWrapper, adSize, adUnitId, adapterCreator, version);
            // The proxy calls readException before reading the binder, so the no-exception marker
            // must be written first.
            reply.writeNoException();
            reply.writeStrongBinder(iBinder);
            return true;
        }

        static final class AdManagerCreatorProxy
        implements AdManagerCreator {
            private IBinder remote;

            AdManagerCreatorProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final IBinder createAdManager(ObjectWrapper objectWrapper, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int version) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    parcel.writeStrongBinder(objectWrapper != null ? objectWrapper.asBinder() : null);
                    if (adSize != null) {
                        // The 1 marker tells the stub that an AdSizeParcel follows. 0 is written when adSize
                        // is null.
                        parcel.writeInt(1);
                        adSize.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    parcel.writeString(adUnitId);
                    parcel.writeStrongBinder(adapterCreator != null ? adapterCreator.asBinder() : null);
                    parcel.writeInt(version);
                    // Makes a blocking call with flags 0; reply.readException then rethrows any
                    // exception the remote side wrote in place of the result.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                }
                finally {
                    // Runs on success and on failure, so both pooled parcels are handed back.
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
