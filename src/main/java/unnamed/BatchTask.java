package unnamed;

/**
 * A task run with its batch.
 */
public interface BatchTask {
    void execute();
}
