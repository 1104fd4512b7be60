// Stands in for expo-modules-core's JNIFunctionBody (npm only): what a JavaScript sync call runs.
package expo.modules.kotlin.jni;

public interface JNIFunctionBody {
    Object invoke(Object[] args);
}
