// Stands in for the list Expo autolinking generates when the app is built (expo-modules-core):
// the app's Expo packages and modules.
package expo.modules;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import expo.modules.core.interfaces.Package;
import expo.modules.filesystem.FileSystemModule;
import expo.modules.kotlin.ModulesProvider;
import unnamed.FileStorage;

public final class ExpoModulesPackageList implements ModulesProvider {
    public static final Companion Companion = new Companion();

    public static List<Package> getPackageList() {
        return Collections.emptyList();
    }

    @Override
    public List<Class<?>> getModulesList() {
        return Arrays.asList(FileSystemModule.class, FileStorage.class);
    }

    public static final class Companion {
    }
}
