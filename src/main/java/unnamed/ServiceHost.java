package unnamed;

/**
 * The host of a {@link ServiceTask}.
 */
public interface ServiceHost {
}
