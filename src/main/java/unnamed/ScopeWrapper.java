/*
 * Wraps a NodeList as an Incomplete job state that always reports itself inactive and returns the
 * wrapped list unchanged.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class ScopeWrapper implements Incomplete {
    public final NodeList scope;

    public ScopeWrapper(NodeList scope) {
        this.scope = scope;
    }

    @Override
    public final NodeList getList() {
        return this.scope;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
