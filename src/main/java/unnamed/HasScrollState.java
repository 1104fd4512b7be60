package unnamed;

/**
 * A React Native scroll view that keeps a scroll state.
 */
public interface HasScrollState {
    k14 getReactScrollViewScrollState();
}
