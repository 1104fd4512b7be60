// Stands in for expo-modules-core's AppContext (npm only): the app-wide context of the Expo modules,
// holding the Android context and the registry of installed modules.
package expo.modules.kotlin;

import android.content.Context;

public final class AppContext {
    public final Context reactContext;
    public final ModuleRegistry registry = new ModuleRegistry(this);

    public AppContext(Context reactContext) {
        this.reactContext = reactContext;
    }

    public Context getReactContext() {
        return reactContext;
    }

    public ModuleRegistry getRegistry() {
        return registry;
    }
}
