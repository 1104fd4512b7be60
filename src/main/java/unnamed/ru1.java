package unnamed;

import android.os.Handler;

/**
 * A coroutine dispatcher that runs its blocks on a, an Android Handler.
 */
public final class ru1 {
    public final Handler a;

    public ru1(Handler handler) {
        this.a = handler;
    }
}
