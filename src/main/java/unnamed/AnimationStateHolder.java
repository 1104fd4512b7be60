package unnamed;

/**
 * Knows whether its animation is running, and updates what shows it.
 */
public abstract class AnimationStateHolder {
    public boolean animating;

    public abstract void update();

    public abstract AnimationStateHolder delegate();
}
