/*
 * Copies the ids of CallbackRegistry's callbacks into a list and passes it with the promise to a
 * MultiCaseSuspendLambda, returning that lambda's result.
 */
package unnamed;

import expo.modules.kotlin.Promise;

import kotlin.jvm.functions.Function2;

// getPendingCallbackIds: the ids of native callbacks still waiting for JavaScript.
public final class GetPendingCallbackIdsFunction implements Function2 {
    public final PaywallBridge bridge;
    public final Promise promise;

    public GetPendingCallbackIdsFunction(PaywallBridge bridge, Promise promise, Object continuation) {
        this.bridge = bridge;
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The copy is a snapshot, so callbacks added or removed later don't change the list sent.
        return new MultiCaseSuspendLambda(promise, new java.util.ArrayList(CallbackRegistry.callbacks.keySet()), null, 20).invoke(scope, continuation);
    }
}
