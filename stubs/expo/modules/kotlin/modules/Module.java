// Stands in for expo-modules-core's Module (npm-only): a native module defined by its definition().
package expo.modules.kotlin.modules;

import expo.modules.kotlin.AppContext;

public abstract class Module {
    public AppContext appContext;

    public AppContext getAppContext() {
        return appContext;
    }

    public abstract ModuleDefinitionData definition();
}
