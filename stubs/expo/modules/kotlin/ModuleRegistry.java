// Stands in for expo-modules-core's ModuleRegistry (npm only): installs each registered module into the
// JavaScript runtime (one JavaScript object per module), runs its create hook, finds modules, their
// definitions and their objects by name, and runs the destroy hooks on clean-up.
package expo.modules.kotlin;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleRegistry {
    private final AppContext appContext;
    private final Map<String, io.github.expo.modules.v2.Module> modules = new ConcurrentHashMap<>();
    private final Map<String, JSDecoratorsBridgingObject> jsObjects = new ConcurrentHashMap<>();

    public ModuleRegistry(AppContext appContext) {
        this.appContext = appContext;
    }

    public void register(io.github.expo.modules.v2.Module module) {
        JSDecoratorsBridgingObject jsObject = new JSDecoratorsBridgingObject();
        module.decorate(appContext, jsObject);
        modules.put(module.getName(), module);
        jsObjects.put(module.getName(), jsObject);
        ModuleDefinitionData definition = getDefinition(module.getName());
        if (definition != null && definition.onCreate != null) {
            definition.onCreate.invoke();
        }
    }

    public io.github.expo.modules.v2.Module getModule(String name) {
        return modules.get(name);
    }

    /** The module's JavaScript object, as `requireNativeModule(name)` returns it; null if none is installed. */
    public JSDecoratorsBridgingObject getJsObject(String name) {
        return jsObjects.get(name);
    }

    public ModuleDefinitionData getDefinition(String name) {
        io.github.expo.modules.v2.Module module = modules.get(name);
        return module instanceof Module ? ((Module) module).getDefinition() : null;
    }

    public void cleanUp() {
        for (String name : modules.keySet()) {
            ModuleDefinitionData definition = getDefinition(name);
            if (definition != null && definition.onDestroy != null) {
                definition.onDestroy.invoke();
            }
        }
        modules.clear();
        jsObjects.clear();
    }
}
