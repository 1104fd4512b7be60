package unnamed;

/**
 * The wall clock that work scheduling reads.
 */
public interface TimeSource {
    long currentTimeMillis();
}
