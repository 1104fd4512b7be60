// Stands in for Expo's JavaScriptTypedArray (expo-modules-core JSI, npm only): a typed array's bytes.
package expo.modules.kotlin.jni;

public class JavaScriptTypedArray {
    public final byte[] bytes;

    public JavaScriptTypedArray(byte[] bytes) {
        this.bytes = bytes;
    }
}
