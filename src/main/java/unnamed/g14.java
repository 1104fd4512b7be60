package unnamed;

/**
 * A React Native scroll view that keeps a scroll state.
 */
public interface g14 {
    ReactScrollViewScrollState getReactScrollViewScrollState();
}
