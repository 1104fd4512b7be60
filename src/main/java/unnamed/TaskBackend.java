package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The threads a {@link TaskRunner} runs its loops on.
 */
public final class TaskBackend {
    public final ExecutorService executor;

    public TaskBackend(ExecutorService executor) {
        this.executor = executor;
    }
}
