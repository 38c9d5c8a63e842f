/*
 * Stand-in for the remote ad service that creates ad managers. Ad services are not rebuilt here:
 * this one logs what reached it over the binder call, keeps the last call's arguments and
 * returns a new Binder that stands for the ad manager.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.internal.AdSizeParcel;

public final class StandInAdService extends AdManagerCreator.AdManagerCreatorStub {
    public ObjectWrapper objectWrapper;
    public AdSizeParcel adSize;
    public String adUnitId;
    public AdapterCreator adapterCreator;
    public int version;
    public IBinder adManager;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public IBinder createAdManager(ObjectWrapper objectWrapper, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int version) {
        this.objectWrapper = objectWrapper;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
        this.version = version;
        String size = adSize == null ? "no size" : adSize.name + " " + adSize.widthPixels + "x" + adSize.heightPixels + "px";
        Log.i("StandInAdService", "createAdManager: " + adUnitId + ", " + size + ", version " + version);
        this.adManager = new Binder();
        return this.adManager;
    }
}
