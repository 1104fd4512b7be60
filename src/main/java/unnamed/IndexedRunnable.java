/*
 * run calls trySelect on first with second and Unit, ignoring kind, so first must be a SelectState
 * or the cast throws.
 */
package unnamed;

import kotlin.Unit;

// Runnable group; kind 28 fires a select's timeout clause.
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((SelectState) first).trySelect(second, Unit.INSTANCE);
    }
}
