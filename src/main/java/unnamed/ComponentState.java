package unnamed;

/**
 * The state of a paywall component.
 */
public interface ComponentState {
}
