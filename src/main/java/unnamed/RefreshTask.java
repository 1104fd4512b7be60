/*
 * A deferred task that, when invoked, passes its stored success flag to the refresh callback and
 * returns Unit; kind and purchases are only held.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 3: a finished refresh's result reaches its callback.
 */
public final class RefreshTask implements Function0 {
    public final int kind;
    public final Object purchases;
    public final RefreshCallback callback;
    public final boolean success;

    public RefreshTask(int kind, Object purchases, RefreshCallback callback, boolean success) {
        this.kind = kind;
        this.purchases = purchases;
        this.callback = callback;
        this.success = success;
    }

    @Override
    public final Object invoke() {
        // Runs on whichever thread invokes the task, and the callback receives only the flag.
        this.callback.onRefreshed(this.success);
        return Unit.INSTANCE;
    }
}
