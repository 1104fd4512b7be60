package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every answer a query gave, in order, for those who ask later.
 */
public final class ReplayAll {
    public final List values = new ArrayList();

    public final synchronized void emit(Object value) {
        this.values.add(value);
    }
}
