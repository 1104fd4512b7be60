/*
 * Executor whose mode picks how a runnable runs. Modes 0, 1, 4 and 7, and any unlisted mode, run
 * it at once on the calling thread. Mode 2 posts it to the main looper, 3 starts a new thread for
 * it, 5 hands it to React Native's UI-thread helper, and 6 runs it directly when already on the UI
 * thread and otherwise hands it to that helper. DIRECT and IMMEDIATE are shared instances for
 * modes 0 and 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.UiThreadUtil;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;
    public static final DispatchExecutor DIRECT = new DispatchExecutor(0);
    public static final DispatchExecutor IMMEDIATE = new DispatchExecutor(1);

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(final Runnable runnable) {
        Handler handler;
        switch (mode) {
            case 0:
                runnable.run();
                break;
            case 1:
                runnable.run();
                break;
            case 2:
                // A new Handler bound to the main looper is made on every call, and the runnable
                // runs there later rather than before execute returns.
                handler = new Handler(Looper.getMainLooper());
                handler.post(runnable);
                break;
            case 3:
                new Thread(runnable).start();
                break;
            case 4:
                // getClass throws NullPointerException for a null runnable before anything runs.
                runnable.getClass();
                runnable.run();
                break;
            case 5:
                runnable.getClass();
                UiThreadUtil.runOnUiThread(runnable);
                break;
            case 6:
                runnable.getClass();
                // On the UI thread the runnable runs inline, so it has finished before execute
                // returns. From any other thread it is handed off instead.
                if (UiThreadUtil.isOnUiThread()) {
                    runnable.run();
                } else {
                    UiThreadUtil.runOnUiThread(runnable);
                }
                break;
            case 7:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
