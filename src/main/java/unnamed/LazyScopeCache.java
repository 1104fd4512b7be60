package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value computed on first use and kept; the storage manager owns its lifetime.
 */
public final class LazyScopeCache implements Function0 {
    public final StorageManager storageManager;
    public final Function0 compute;
    public Object value;
    public boolean computed;

    public LazyScopeCache(StorageManager storageManager, Function0 compute) {
        this.storageManager = storageManager;
        this.compute = compute;
    }

    @Override
    public synchronized Object invoke() {
        if (!computed) {
            value = compute.invoke();
            computed = true;
        }
        return value;
    }
}
