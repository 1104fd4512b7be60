package unnamed;

/**
 * Told when an animation has not been drawn for a while.
 */
public interface InactivityListener {
    void onInactive();
}
