// Stands in for expo-modules-core's AnyFunction (npm only): a native function of a module, attached by name to
// the module's JavaScript object.
package expo.modules.kotlin.functions;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

public abstract class AnyFunction {
    public final String name;
    public boolean enumerable = true;

    protected AnyFunction(String name) {
        this.name = name;
    }

    public boolean requiresOwner() {
        return false;
    }

    public abstract void register(AppContext appContext, JSDecoratorsBridgingObject jsObject, String moduleName);
}
