// Stands in for expo-modules-core's ModuleRegistry (npm-only): modules by name; a module is created when
// registered and destroyed on clean-up.
package expo.modules.kotlin;

import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModuleRegistry {
    private final AppContext appContext;
    private final Map<String, ModuleDefinitionData> definitions = new LinkedHashMap<>();

    public ModuleRegistry(AppContext appContext) {
        this.appContext = appContext;
    }

    public void register(Module module) {
        module.appContext = appContext;
        ModuleDefinitionData definition = module.definition();
        definitions.put(definition.name, definition);
        if (definition.onCreate != null) {
            definition.onCreate.invoke();
        }
    }

    public ModuleDefinitionData getDefinition(String name) {
        return definitions.get(name);
    }

    public void cleanUp() {
        for (ModuleDefinitionData definition : definitions.values()) {
            if (definition.onDestroy != null) {
                definition.onDestroy.invoke();
            }
        }
        definitions.clear();
    }
}
