/*
 * Written in Kotlin's continuation style. await either returns a cached value at once or calls
 * source with a state object. If source suspends, the same state re-enters await on resume, and
 * the value is stored in the cache before it is returned.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendCalls {

    /**
     * Suspends until source gives its result and keeps it in cache. Unless restored is set, a value
     * already in cache is returned without calling source.
     */
    public static Object await(CallSource source, CallCache cache, boolean restored, Continuation continuation) {
        SuspendCallContinuation state;
        // A state handed back with the sign bit set marks a resumption: the bit is cleared and the
        // saved label picks the branch. Any other continuation gets a fresh state.
        if (continuation instanceof SuspendCallContinuation && (((SuspendCallContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            state = (SuspendCallContinuation) continuation;
            state.labelBits -= Integer.MIN_VALUE;
        } else {
            state = new SuspendCallContinuation(continuation);
        }
        Object result;
        if (state.labelBits == 0) {
            if (!restored && cache.get() != null) {
                return cache.get();
            }
            state.source = source;
            state.cache = cache;
            state.restored = restored;
            state.labelBits = 1;
            result = source.call(state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // On resume, a failed result is rethrown, and the cache saved before suspending is the
            // one updated.
            ResultKt.throwOnFailure(state.result);
            result = state.result;
            cache = state.cache;
        }
        cache.put(result);
        return result;
    }
}
