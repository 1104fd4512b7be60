package unnamed;

/**
 * An annotation on a property, by its type.
 */
public final class AnnotationEntry {
    public final Object type;

    public AnnotationEntry(Object type) {
        this.type = type;
    }
}
