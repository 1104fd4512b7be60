package unnamed;

/**
 * Takes a producer's result, failure or cancellation.
 */
public interface ResultConsumer {
    void onNewResult(Object result);

    void onCancellation();
}
