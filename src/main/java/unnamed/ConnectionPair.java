/*
 * Pairs an activity result contract with its callback. The getClass call throws
 * NullPointerException when host is null, before any field is set; callback is not checked.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ConnectionPair {
    public final ActivityResultCallback callback;
    public final ActivityResultContract host;

    public ConnectionPair(ActivityResultContract host, ActivityResultCallback callback) {
        host.getClass();
        this.callback = callback;
        this.host = host;
    }
}
