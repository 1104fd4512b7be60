/*
 * Reflective Kotlin property reference to the flags field of FunctionMetadata, shared through
 * INSTANCE; get casts its target, so a target of another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValueFlagsProperty extends PropertyReference1Impl {
    public static final ValueFlagsProperty INSTANCE = new ValueFlagsProperty(FunctionMetadata.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object target) {
        return ((FunctionMetadata) target).flags;
    }

    public ValueFlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
