// Stands in for Expo's module definition builder (expo-modules-core, npm only): collects the
// shared-object classes a module declares.
package io.github.expo.modules.v2.modules;

import java.util.ArrayList;
import java.util.List;

public final class ModuleBuilder {
    public final List<Class<?>> sharedObjectClasses = new ArrayList<>();
}
