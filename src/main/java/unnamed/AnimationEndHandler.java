package unnamed;

/**
 * Told when an animation has ended.
 */
public interface AnimationEndHandler {
    void onEnd();
}
