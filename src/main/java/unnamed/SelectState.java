package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

// A select in progress: the first clause to select sets the result; the timeout's handle is kept for disposal.
public final class SelectState {
    public final CoroutineContext context;
    public volatile Object result;
    public volatile DisposableHandle disposableHandle;
    public volatile Object selectedClause;

    public SelectState(CoroutineContext context) {
        this.context = context;
    }

    public synchronized boolean trySelect(Object clause, Object value) {
        if (selectedClause != null || result != null) return false;
        selectedClause = clause;
        result = value;
        return true;
    }
}
