package unnamed;

/**
 * Cancels local work when its request is cancelled (kind 5).
 */
public final class CancelCallbacks implements Runnable {
    public final int kind;
    public final ProducerRunnable runnable;

    public CancelCallbacks(int kind, ProducerRunnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.cancel();
    }
}
