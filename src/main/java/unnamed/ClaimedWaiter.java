/*
 * Lets one caller claim this future by atomically filling its empty value, then completes it.
 */
package unnamed;

public final class ClaimedWaiter extends AbstractFuture {

    public final boolean tryClaim(Object thread) {
        if (ATOMIC_HELPER.casValue(this, null, NULL)) {
            complete(this);
            return true;
        }
        return false;
    }
}
