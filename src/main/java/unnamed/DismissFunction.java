/*
 * A coroutine body that asks the SDK singleton to dismiss its paywall. It then hands the same
 * scope and continuation to a MultiCaseSuspendLambda built with the promise and returns whatever
 * that returns.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;

import expo.modules.kotlin.Promise;

import kotlin.jvm.functions.Function2;

// dismiss: closes the paywall on screen.
public final class DismissFunction implements Function2 {
    public final Promise promise;

    public DismissFunction(Promise promise, Object continuation) {
        this.promise = promise;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Dornetia.Companion.getInstance().dismiss();
        return new MultiCaseSuspendLambda(promise, null, null, 18).invoke(scope, continuation);
    }
}
