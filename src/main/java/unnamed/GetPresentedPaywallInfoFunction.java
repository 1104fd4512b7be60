/*
 * Converts the latest paywall info to a map when a paywall is presented, or passes null, to a
 * MultiCaseSuspendLambda along with the promise.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;

import expo.modules.kotlin.Promise;

import kotlin.jvm.functions.Function2;

// getPresentedPaywallInfo: the paywall on screen, or null.
public final class GetPresentedPaywallInfoFunction implements Function2 {
    public final Promise promise;

    public GetPresentedPaywallInfoFunction(Promise promise, Object continuation) {
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Dornetia dornetia = Dornetia.Companion.getInstance();
        // Both checks must hold: with no presented paywall, or no stored info, the value is null.
        Object info = dornetia.isPaywallPresented() && dornetia.getLatestPaywallInfo() != null ? PaywallInfoConverter.toMap(dornetia.getLatestPaywallInfo()) : null;
        return new MultiCaseSuspendLambda(promise, info, null, 19).invoke(scope, continuation);
    }
}
