/*
 * Pairs an annotation class with an integer of flags, both fixed at construction.
 */
package unnamed;

public final class ClassAnnotation {
    public final int flags;
    public final Class annotationClass;

    public ClassAnnotation(int flags, Class annotationClass) {
        this.flags = flags;
        this.annotationClass = annotationClass;
    }
}
