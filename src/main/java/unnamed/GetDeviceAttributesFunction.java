/*
 * Collects the locale and interface style from the SDK's shared instance into a map. It hands the
 * map and the promise to a MultiCaseSuspendLambda and returns that lambda's result.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;

import expo.modules.kotlin.Promise;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

// getDeviceAttributes: the locale and interface style paywalls are shown with.
public final class GetDeviceAttributesFunction implements Function2 {
    public final Promise promise;

    public GetDeviceAttributesFunction(Promise promise, Object continuation) {
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Dornetia dornetia = Dornetia.Companion.getInstance();
        // Insertion order keeps locale before interfaceStyle.
        LinkedHashMap map = new LinkedHashMap();
        map.put("locale", dornetia.getLocaleIdentifier());
        // A missing style stays null instead of calling name() on null.
        map.put("interfaceStyle", dornetia.getInterfaceStyle() == null ? null : dornetia.getInterfaceStyle().name());
        return new MultiCaseSuspendLambda(promise, map, null, 19).invoke(scope, continuation);
    }
}
