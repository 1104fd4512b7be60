/*
 * Wraps any object, a class or another type, in a new TypeHandle.
 */
package unnamed;

/**
 * Makes type handles.
 */
public final class TypeHandles {
    public static TypeHandle of(Object type) {
        return new TypeHandle(type);
    }
}
