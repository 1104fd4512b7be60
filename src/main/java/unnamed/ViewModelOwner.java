package unnamed;

/**
 * What owns a set of view models.
 */
public interface ViewModelOwner {
}
