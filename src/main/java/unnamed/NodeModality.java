package unnamed;

/**
 * Whether a member is final, open or abstract.
 */
public interface NodeModality {
}
