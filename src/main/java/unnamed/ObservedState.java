package unnamed;

/**
 * A state an observer looks at.
 */
public class ObservedState {
}
