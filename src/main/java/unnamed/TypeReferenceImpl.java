package unnamed;

import kotlin.reflect.KType;

/**
 * A Kotlin type rendered for messages.
 */
public class TypeReferenceImpl {
    private final KType type;

    public TypeReferenceImpl(KType type) {
        this.type = type;
    }

    public String asString(boolean javaNames) {
        return String.valueOf(type);
    }
}
