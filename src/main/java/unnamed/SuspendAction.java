package unnamed;

/**
 * What runs once the user has been logged out (the caches of the old user are dropped).
 */
public interface SuspendAction {
    void run();
}
