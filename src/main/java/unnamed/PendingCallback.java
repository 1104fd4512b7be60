package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A caller waiting at the login gate; it is answered whether the login succeeded.
 */
public final class PendingCallback {
    public final Function1 callback;

    public PendingCallback(Function1 callback) {
        this.callback = callback;
    }
}
