package unnamed;

/**
 * A task handed to a {@link ServiceHost}, run by {@link TaskRunnable}.
 */
public interface ServiceTask extends Runnable {
}
