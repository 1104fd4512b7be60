package unnamed;

import kotlin.reflect.KClass;

/**
 * Key of a state entry: the class of its values.
 */
public final class TypeDescriptor {
    public final KClass type;

    public TypeDescriptor(KClass type) {
        this.type = type;
    }
}
