/*
 * Forwards every new result and every cancellation unchanged to the wrapped consumer, keeping the
 * producer and request context beside it.
 */
package unnamed;

/**
 * Passes the input producer's results on to the consumer.
 */
public final class ForwardingConsumer implements ResultConsumer {
    public final TaskDispatcher producer;
    public final ResultConsumer consumer;
    public final RequestContext context;

    public ForwardingConsumer(TaskDispatcher producer, ResultConsumer consumer, RequestContext context) {
        this.producer = producer;
        this.consumer = consumer;
        this.context = context;
    }

    @Override
    public final void onNewResult(Object result) {
        // Results pass through untouched, in the order they arrive.
        this.consumer.onNewResult(result);
    }

    @Override
    public final void onCancellation() {
        this.consumer.onCancellation();
    }
}
