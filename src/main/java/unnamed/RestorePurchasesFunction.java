/*
 * Coroutine body that calls restorePurchases on the Dornetia SDK instance and hands its return
 * value, with the promise and 16, to the bridge's resolveOnMain.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;

import expo.modules.kotlin.Promise;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// restorePurchases: restores through the purchase controller, then resolves with the result.
public final class RestorePurchasesFunction implements Function2 {
    public final PaywallBridge bridge;
    public final Promise promise;

    public RestorePurchasesFunction(PaywallBridge bridge, Promise promise, Object continuation) {
        this.bridge = bridge;
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // restorePurchases runs inside invoke, before the promise reaches the bridge.
        bridge.resolveOnMain(promise, Dornetia.Companion.getInstance().restorePurchases(), 16);
        return Unit.INSTANCE;
    }
}
