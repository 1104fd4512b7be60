// Stands in for Expo's SharedObjectRegistry (expo-modules-core, npm only): the classes of shared
// objects known to the runtime.
package io.github.expo.modules.v2.sharedobjects;

import java.util.LinkedHashSet;
import java.util.Set;

import io.github.expo.modules.v2.modules.ModuleBuilder;

public final class SharedObjectRegistry {
    public static final Set<Class<?>> classes = new LinkedHashSet<>();

    /** Registers one shared-object class; true if it was new. */
    public static Boolean registerClass(Class<?> cls) {
        return classes.add(cls);
    }

    /** Registers the shared-object classes a module declares; how many there were. */
    public static Integer registerModuleClasses(ModuleBuilder builder) {
        classes.addAll(builder.sharedObjectClasses);
        return builder.sharedObjectClasses.size();
    }
}
