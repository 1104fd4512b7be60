/*
 * Reads the customer info from the SDK's shared instance and resolves the promise with it through
 * the bridge, all within invoke.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;

import expo.modules.kotlin.Promise;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// getCustomerInfo: the current user and their active entitlements.
public final class GetCustomerInfoFunction implements Function2 {
    public final PaywallBridge bridge;
    public final Promise promise;

    public GetCustomerInfoFunction(PaywallBridge bridge, Promise promise, Object continuation) {
        this.bridge = bridge;
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returns Unit at once; resolveOnMain settles the promise, not this return value.
        bridge.resolveOnMain(promise, Dornetia.Companion.getInstance().getCustomerInfo(), 15);
        return Unit.INSTANCE;
    }
}
