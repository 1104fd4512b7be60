/*
 * Interface of two methods keyed by an ax1: one takes a List, one returns a List.
 */
package unnamed;

import java.util.List;

public interface q44 {
    void h(ax1 target, List list);

    List n(ax1 target);
}
