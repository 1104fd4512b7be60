package unnamed;

/**
 * A Java annotation.
 */
public interface l64 {
}
