/*
 * Reflective Kotlin property reference to the flags field of ClassMetadata, shared through
 * INSTANCE; get casts its target to ClassMetadata and returns flags, so a target of another type
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ClassFlagsProperty extends PropertyReference1Impl {
    public static final int DEFAULT_INDEX = 0;
    public static final ClassFlagsProperty INSTANCE;

    static {
        INSTANCE = new ClassFlagsProperty(ClassMetadata.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    @Override
    public final Object get(Object target) {
        return ((ClassMetadata) target).flags;
    }

    public ClassFlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
