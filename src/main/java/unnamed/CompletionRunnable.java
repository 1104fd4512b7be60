/*
 * Finishes an owner future with the outcome of another listenable future, but only while the owner
 * still holds this runnable as its pending value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CompletionRunnable implements Runnable {
    public final AbstractFuture owner;
    public final ListenableFuture value;

    public CompletionRunnable(AbstractFuture owner, ListenableFuture value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        // The identity check skips the work when the owner's value was replaced after this
        // runnable was installed; the compare-and-set then lets only one writer win.
        if (this.owner.value == this) {
            Object result = AbstractFuture.getFutureValue(this.value);
            if (AbstractFuture.ATOMIC_HELPER.casValue(this.owner, this, result)) {
                AbstractFuture.complete(this.owner);
            }
        }
    }
}
