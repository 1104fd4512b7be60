// Stands in for expo-modules-core's JNIAsyncFunctionBody (npm only): what a JavaScript async call runs.
package expo.modules.kotlin.jni;

public interface JNIAsyncFunctionBody {
    void invoke(Object[] args, PromiseImpl promise);
}
