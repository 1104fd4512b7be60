// Stands in for expo-modules-core's JavaScriptTypedArray (npm-only, JSI): a JavaScript typed array handed
// to native code.
package expo.modules.kotlin.jni;

public class JavaScriptTypedArray {
}
