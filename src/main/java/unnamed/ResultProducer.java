package unnamed;

/**
 * Produces an image request's results for a consumer.
 */
public interface ResultProducer {
    void produceResults(ResultConsumer consumer, RequestContext context);
}
