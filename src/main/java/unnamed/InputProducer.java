package unnamed;

/**
 * The producer another producer takes its results from.
 */
public interface InputProducer extends ResultProducer {
}
