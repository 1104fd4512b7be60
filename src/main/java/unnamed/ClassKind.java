package unnamed;

/**
 * The value of a class literal in an annotation argument.
 */
public abstract class ClassKind {
}
