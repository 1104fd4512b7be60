package unnamed;

/**
 * Hands work specs to a system that runs them.
 */
public interface WorkScheduler {
    void schedule(WorkSpecRecord... workSpecs);

    /**
     * True when it can hold only a limited number of specs at once.
     */
    boolean hasLimitedSlots();
}
