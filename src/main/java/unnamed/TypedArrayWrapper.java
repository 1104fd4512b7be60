package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

// A JavaScript typed array handed to Kotlin code, over the raw array it wraps.
public final class TypedArrayWrapper {
    public final JavaScriptTypedArray rawArray;

    public TypedArrayWrapper(JavaScriptTypedArray rawArray) {
        this.rawArray = rawArray;
    }
}
