// Stands in for expo-modules-core's JSIContext (npm only): the native JavaScript interface of one runtime.
package expo.modules.kotlin.jni;

public final class JSIContext {
}
