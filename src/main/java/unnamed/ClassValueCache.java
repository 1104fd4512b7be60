package unnamed;

/**
 * A value computed once for each class.
 */
public abstract class ClassValueCache {
    public abstract Object get(Class clazz);
}
