package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/**
 * Runs scheduled tasks; each loop (TaskRunnable kind 21) takes ready tasks until none is left.
 */
public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public final TaskBackend backend;
    public final ArrayDeque<Task> readyTasks = new ArrayDeque<>();

    public TaskRunner(TaskBackend backend) {
        this.backend = backend;
    }

    /**
     * The next ready task, or null; the caller holds this runner's lock.
     */
    public Task awaitTaskToRun() {
        return readyTasks.poll();
    }

    /**
     * Runs the task on the current thread renamed after it.
     */
    public static void runTask(TaskRunner runner, Task task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);
        try {
            task.runOnce();
        } finally {
            thread.setName(oldName);
        }
    }
}
