package unnamed;

/**
 * How background work is scheduled: the clock and how many specs limited-slot schedulers take.
 */
public final class WorkConfig {
    public final TimeSource clock;
    public final int schedulerLimit;

    public WorkConfig(TimeSource clock, int schedulerLimit) {
        this.clock = clock;
        this.schedulerLimit = schedulerLimit;
    }
}
