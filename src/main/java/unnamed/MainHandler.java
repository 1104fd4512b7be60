/*
 * A Handler bound to the looper passed in, carrying a kind number and an async flag for its
 * callers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper.
 */
public class MainHandler extends Handler {
    public final int kind;
    public final boolean async;

    public MainHandler(Looper looper, int kind, boolean async) {
        super(looper);
        this.kind = kind;
        this.async = async;
    }
}
