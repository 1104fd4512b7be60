package unnamed;

/**
 * A Java annotation.
 */
public interface JavaAnnotation {
}
