// Stands in for expo-modules-core's JNIDeallocator (npm only): frees native objects JavaScript no longer holds.
package expo.modules.kotlin.jni;

public final class JNIDeallocator {
}
