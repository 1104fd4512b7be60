package unnamed;

/**
 * Told of a producer's progress.
 */
public interface ProducerListener {
}
