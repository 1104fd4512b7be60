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
        // Does nothing unless the owner still holds this runnable, so a superseded completion is
        // ignored.
        if (this.owner.value == this) {
            ListenableFuture source = this.value;
            AbstractFuture state = this.owner;
            Object result = AbstractFuture.getFutureValue(source);
            // Only the caller whose swap from this runnable to the result succeeds calls complete.
            if (AbstractFuture.ATOMIC_HELPER.casValue(state, this, result)) {
                AbstractFuture.complete(this.owner);
            }
        }
    }
}
