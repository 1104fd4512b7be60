// Stands in for the Expo Modules v2 React runtime (npm only, a JavaScript engine host): the runtime the app's
// native modules are registered into.
package io.github.expo.modules.v2.react;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;

public final class ReactRuntime {
    public final AppContext appContext;

    public ReactRuntime(AppContext appContext) {
        this.appContext = appContext;
    }

    public ModuleRegistry getModuleRegistry() {
        return appContext.registry;
    }
}
