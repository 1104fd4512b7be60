/*
 * Function reference to the TypedArrayWrapper constructor that takes a JavaScriptTypedArray;
 * invoking it casts the argument, rejects null and returns a new wrapper.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TypedArrayWrapperFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1 and the JVM descriptor describe the referenced one-argument
     * constructor.
     */
    public static final TypedArrayWrapperFactory FACTORY = new TypedArrayWrapperFactory(1, TypedArrayWrapper.class, "<init>", "<init>(Lexpo/modules/kotlin/jni/JavaScriptTypedArray;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        JavaScriptTypedArray array = (JavaScriptTypedArray) obj;
        array.getClass();
        return new TypedArrayWrapper(array);
    }

    public TypedArrayWrapperFactory(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
