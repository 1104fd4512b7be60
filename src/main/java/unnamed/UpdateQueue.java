package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Delivers queued callbacks on the main thread, in order.
 */
public final class UpdateQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final void enqueue(Function0 task) {
        this.handler.post(task::invoke);
    }
}
