// Stands in for expo-modules-core's ExpectedType (npm only): the JavaScript type a native argument takes.
package expo.modules.kotlin.jni;

public final class ExpectedType {
    public final Class<?> type;

    public ExpectedType(Class<?> type) {
        this.type = type;
    }
}
