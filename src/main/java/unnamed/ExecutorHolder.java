package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An executor to hand work to; INSTANCE holds the shared background one.
 */
public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder(Executors.newCachedThreadPool());
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
