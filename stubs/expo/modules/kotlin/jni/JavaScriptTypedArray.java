// Stands in for expo-modules-core's JavaScriptTypedArray (npm-only, JSI): a JavaScript typed array, here
// over a byte buffer.
package expo.modules.kotlin.jni;

import java.nio.ByteBuffer;

public class JavaScriptTypedArray {
    private final ByteBuffer buffer;

    public JavaScriptTypedArray(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public ByteBuffer toDirectBuffer() {
        return buffer;
    }
}
