/*
 * Refreshes the configuration on the SDK's shared instance, converts the resulting state and
 * resolves the promise with it through the bridge. It then returns Unit to end the coroutine body.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;

import expo.modules.kotlin.Promise;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Coroutine bodies of the bridge; kind 15 is getConfigurationStatus after a fresh fetch.
public final class GetConfigurationStatusFunction implements Function2 {
    public final PaywallBridge bridge;
    public final Promise promise;
    public final int kind;

    public GetConfigurationStatusFunction(PaywallBridge bridge, Promise promise, Object continuation, int kind) {
        this.bridge = bridge;
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Dornetia dornetia = Dornetia.Companion.getInstance();
        // Runs before the state is read, so the read comes after the refresh call returns.
        dornetia.refreshConfiguration();
        bridge.resolveOnMain(promise, ConfigurationStateConverter.toValue(dornetia.getConfigurationState()), 18);
        return Unit.INSTANCE;
    }
}
