/*
 * Handles preloadPaywalls. It asks the SDK to preload every paywall, then collects the identifiers
 * of the paywalls the SDK reports as preloaded. The list is resolved on the main thread.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;

import expo.modules.kotlin.Promise;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// preloadPaywalls: fetches the paywalls, then resolves with their identifiers.
public final class PreloadPaywallsFunction implements Function2 {
    public final PaywallBridge bridge;
    public final Promise promise;

    public PreloadPaywallsFunction(PaywallBridge bridge, Promise promise, Object continuation) {
        this.bridge = bridge;
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Dornetia dornetia = Dornetia.Companion.getInstance();
        dornetia.preloadAllPaywalls();
        java.util.ArrayList ids = new java.util.ArrayList();
        // The identifiers keep the order in which getPreloadedPaywalls returns them.
        for (com.dornetia.sdk.paywall.presentation.PaywallInfo paywall : dornetia.getPreloadedPaywalls()) ids.add(paywall.getIdentifier());
        // Kind 20 settles the promise with a list.
        bridge.resolveOnMain(promise, ids, 20);
        return Unit.INSTANCE;
    }
}
