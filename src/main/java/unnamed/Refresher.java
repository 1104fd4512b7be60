package unnamed;

/**
 * Refreshes what it shows; force skips any freshness check.
 */
public interface Refresher {
    void refresh(boolean force);
}
