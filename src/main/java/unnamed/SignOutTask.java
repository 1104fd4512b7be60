package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The log-out request: after the delay its priority chooses, the backend is asked to log appUserId out and the handler gets the answer.
 */
public final class SignOutTask implements Runnable {
    public final BackendApi backend;
    public final Function1 handler;
    public final RequestPriority priority;
    public final String appUserId;

    public SignOutTask(BackendApi backend, Function1 handler, RequestPriority priority, String accessToken, String appUserId) {
        this.backend = backend;
        this.handler = handler;
        this.priority = priority;
        this.appUserId = appUserId;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(this.priority.delayMillis());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        this.backend.logOut(this.appUserId, this.handler);
    }
}
