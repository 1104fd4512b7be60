/*
 * Kotlin property reference to the flags property of FlaggedElement; the shared FLAGS instance
 * reads the field directly and returns it boxed as an Integer.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FlagsPropertyReference extends PropertyReference1Impl {
    public static final FlagsPropertyReference FLAGS = new FlagsPropertyReference(FlaggedElement.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsPropertyReference(Class klass, String name, String signature, int flags) {
        super(klass, name, signature, flags);
    }

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((FlaggedElement) obj).flags);
    }
}
