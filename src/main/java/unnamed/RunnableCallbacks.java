/*
 * A Runnable whose run cancels the stored producer runnable; kind and dispatcher are held, but run
 * reads neither, so it acts the same for every kind.
 */
package unnamed;

/**
 * Cancels handed-off work when its request is cancelled (kind 4).
 */
public final class RunnableCallbacks implements Runnable {
    public final int kind;
    public final ProducerRunnable runnable;
    public final TaskDispatcher dispatcher;

    public RunnableCallbacks(int kind, ProducerRunnable runnable, TaskDispatcher dispatcher) {
        this.kind = kind;
        this.runnable = runnable;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.runnable.cancel();
    }
}
