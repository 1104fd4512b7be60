package unnamed;

/**
 * A task handed to a {@link ServiceHost}.
 */
public interface ServiceTask {
}
