package unnamed;

import android.os.Handler;

/**
 * A coroutine dispatcher that runs its blocks on handler, an Android Handler.
 */
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
