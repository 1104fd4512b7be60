/*
 * Builds an ordered map of the user id and logged-in state from the SDK's shared instance and
 * resolves the promise with it through the bridge.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;

import expo.modules.kotlin.Promise;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// getUserAttributes: the user id and whether the user is logged in.
public final class GetUserAttributesFunction implements Function2 {
    public final PaywallBridge bridge;
    public final Promise promise;

    public GetUserAttributesFunction(PaywallBridge bridge, Promise promise, Object continuation) {
        this.bridge = bridge;
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Dornetia dornetia = Dornetia.Companion.getInstance();
        LinkedHashMap map = new LinkedHashMap();
        map.put("appUserId", dornetia.getUserId());
        // The boolean is boxed to a Boolean for the map.
        map.put("isLoggedIn", dornetia.isLoggedIn());
        // Returns Unit right after the handoff; resolveOnMain settles the promise.
        bridge.resolveOnMain(promise, map, 19);
        return Unit.INSTANCE;
    }
}
