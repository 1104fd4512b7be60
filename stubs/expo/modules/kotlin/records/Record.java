// Stands in for expo-modules-core's Record (npm-only): a class that a JavaScript object converts into.
package expo.modules.kotlin.records;

public interface Record {
}
