package unnamed;

/**
 * A React Native scroll view that keeps a scroll state.
 */
public interface HasScrollState {
    ReactScrollViewScrollState getReactScrollViewScrollState();
}
