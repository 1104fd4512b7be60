package unnamed;

/**
 * Something whose description is its toString().
 */
public interface Describable {
}
