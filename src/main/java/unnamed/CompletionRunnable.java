package unnamed;

public final class CompletionRunnable implements Runnable {
    public final FutureState owner;
    public final ListenableSource value;

    public CompletionRunnable(FutureState owner, ListenableSource value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        // Does nothing unless the owner still holds this runnable, so a superseded completion is
        // ignored.
        if (this.owner.value == this) {
            ListenableSource source = this.value;
            FutureState state = this.owner;
            Object result = FutureState.getFutureValue(source);
            // Only the caller whose swap from this runnable to the result succeeds calls complete.
            if (AtomicOps.HELPER.compareAndSetValue(state, this, result)) {
                FutureState.complete(this.owner);
            }
        }
    }
}
