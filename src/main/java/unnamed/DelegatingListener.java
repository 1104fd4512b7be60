/*
 * Adapts a cancellable continuation to the Waiter interface by forwarding each cancellation
 * registration, with its segment and slot index, straight to that continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class DelegatingListener implements Waiter {
   public final CancellableContinuationImpl target;

   public DelegatingListener(CancellableContinuationImpl target) {
      this.target = target;
   }

   @Override
   public final void invokeOnCancellation(Segment segment, int index) {
      this.target.invokeOnCancellation(segment, index);
   }
}
