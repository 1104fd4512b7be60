// Stands in for expo-modules-core's Package (npm only): an Expo package the app links.
package expo.modules.core.interfaces;

public interface Package {
}
