/*
 * Coroutine body: invoke resets the Dornetia SDK instance, then passes the promise and a null
 * value to the bridge's resolveOnMain with 18.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;

import expo.modules.kotlin.Promise;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// reset: forgets the user and fetches the configuration for a new anonymous one.
public final class ResetFunction implements Function2 {
    public final PaywallBridge bridge;
    public final Promise promise;

    public ResetFunction(PaywallBridge bridge, Promise promise, Object continuation) {
        this.bridge = bridge;
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The reset comes first, so the promise is handed over only after it returns.
        Dornetia.Companion.getInstance().reset();
        bridge.resolveOnMain(promise, null, 18);
        return Unit.INSTANCE;
    }
}
