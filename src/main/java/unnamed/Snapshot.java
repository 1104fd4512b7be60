package unnamed;

/**
 * A read of a {@link StateHost}'s state at one moment.
 */
public interface Snapshot {
}
