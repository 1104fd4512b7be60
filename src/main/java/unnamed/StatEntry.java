package unnamed;

/**
 * One recorded statistic.
 */
public interface StatEntry {
}
