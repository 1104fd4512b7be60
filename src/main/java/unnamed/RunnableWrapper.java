/*
 * A Runnable that runs its command on the calling thread; kind is stored but not read here.
 */
package unnamed;

/**
 * Runs the wrapped command.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable command;
    public final int kind;

    public RunnableWrapper(Runnable command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public final void run() {
        command.run();
    }
}
