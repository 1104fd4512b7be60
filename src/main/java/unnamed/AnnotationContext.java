package unnamed;

/**
 * The context Java annotations are resolved in.
 */
public final class AnnotationContext {
}
