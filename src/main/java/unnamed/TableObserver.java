package unnamed;

import java.util.Set;

/**
 * Told which tables changed.
 */
public interface TableObserver {
    void notifyTables(Set<Integer> tableIds);
}
