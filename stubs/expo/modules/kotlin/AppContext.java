// Stands in for expo-modules-core's AppContext (npm-only): the app's context, held weakly, and its
// module registry.
package expo.modules.kotlin;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class AppContext {
    private final WeakReference<Context> reactContextHolder;
    private final ModuleRegistry registry = new ModuleRegistry(this);

    public AppContext(Context reactContext) {
        this.reactContextHolder = new WeakReference<>(reactContext);
    }

    public Context getReactContext() {
        return reactContextHolder.get();
    }

    public ModuleRegistry getRegistry() {
        return registry;
    }
}
