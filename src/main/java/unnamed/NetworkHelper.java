/*
 * Returns the active default network, which is null when none exists; getClass throws
 * NullPointerException first if the manager is null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class NetworkHelper {
    public static final Network activeNetwork(ConnectivityManager connectivityManager) {
        connectivityManager.getClass();
        return connectivityManager.getActiveNetwork();
    }
}
