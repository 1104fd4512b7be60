package unnamed;

/**
 * A named queue that tasks of a {@link TaskRunner} belong to.
 */
public final class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }
}
