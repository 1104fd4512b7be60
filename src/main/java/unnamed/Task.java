package unnamed;

/**
 * Work that a {@link TaskRunner} runs on a thread of its own name.
 */
public abstract class Task {
    public final String name;
    public TaskQueue queue;

    public Task(String name) {
        this.name = name;
    }

    public abstract void runOnce();
}
