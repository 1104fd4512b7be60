// Stands in for the module list Expo's autolinking generates (npm tooling): the classes of the app's native
// modules, which the app's start loads.
package expo.modules;

import java.util.Arrays;
import java.util.List;

public final class ExpoModulesV2ModuleList {
    public List<Class<?>> getModulesList() {
        return Arrays.asList(expo.modules.application.ApplicationModule.class, unnamed.PaywallBridge.class,
                expo.modules.notifications.notifications.channels.NotificationChannelGroupManagerModule.class);
    }
}
