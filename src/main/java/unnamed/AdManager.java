package unnamed;

import android.os.RemoteException;

/**
 * The live ad manager that an AdListener gives.
 */
public interface AdManager {
    public AdSize getAdSize() throws RemoteException;
}
