package unnamed;

/**
 * Passes each cancellation callback unchanged to target.
 */
public final class DelegatingListener implements CancellationWaiter {
   public final ContinuationHandle target;

   public DelegatingListener(ContinuationHandle target) {
      this.target = target;
   }

   @Override
   public final void invokeOnCancellation(QueueSegment segment, int index) {
      this.target.invokeOnCancellation(segment, index);
   }
}
