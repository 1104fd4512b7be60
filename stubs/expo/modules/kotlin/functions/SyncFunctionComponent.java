// Stands in for expo-modules-core's SyncFunctionComponent (npm only): `Function(name) { ... }`, called with the
// JavaScript arguments, its result returned to JavaScript.
package expo.modules.kotlin.functions;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import kotlin.jvm.functions.Function1;

public final class SyncFunctionComponent extends AnyFunction {
    private final Function1 body;

    public SyncFunctionComponent(String name, Function1 body) {
        super(name);
        this.body = body;
    }

    @Override
    public void register(AppContext appContext, JSDecoratorsBridgingObject jsObject, String moduleName) {
        jsObject.registerSyncFunction(name, requiresOwner(), enumerable, new ExpectedType[0], body::invoke);
    }
}
