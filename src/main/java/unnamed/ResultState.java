package unnamed;

/**
 * Base of a result that reports a purchases error.
 */
public abstract class ResultState {
}
