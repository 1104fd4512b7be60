// Stands in for expo-modules-core's ModulesProvider (npm only): the app's Expo module classes.
package expo.modules.kotlin;

import java.util.List;

public interface ModulesProvider {
    List<Class<?>> getModulesList();
}
