/*
 * Runs image work on an executor thread and reports through a ResultConsumer. A cancelled runnable
 * only reports cancellation. Without a request, it hands the work to the dispatcher's first
 * producer. With a request, it makes a mini thumbnail of the request's video and gives it as a new
 * result.
 */
package unnamed;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Image work run on an executor; once cancelled it only tells the consumer. Handed off work asks the dispatcher's input producer; a local video request makes the video's thumbnail.
 */
public final class ProducerRunnable implements Runnable {
    private final ResultConsumer consumer;
    private final RequestContext context;
    private final TaskDispatcher dispatcher;
    private final RequestInfo request;
    /**
     * Set by cancel from any thread and read once at the start of run.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    public ProducerRunnable(ResultConsumer consumer, ProducerListener listener, RequestContext context, TaskDispatcher dispatcher) {
        this.consumer = consumer;
        this.context = context;
        this.dispatcher = dispatcher;
        // A null request selects the handoff path in run.
        this.request = null;
    }

    public ProducerRunnable(TaskDispatcher dispatcher, ResultConsumer consumer, ProducerListener listener, RequestContext context, ProducerListener requestListener, RequestContext requestContext, RequestInfo request) {
        this.consumer = consumer;
        this.context = context;
        this.dispatcher = dispatcher;
        this.request = request;
    }

    /**
     * Only sets the flag. A run that has already passed its check is not stopped.
     */
    public final void cancel() {
        this.cancelled.set(true);
    }

    @Override
    public final void run() {
        if (this.cancelled.get()) {
            this.consumer.onCancellation();
        } else if (this.request == null) {
            ((ResultProducer) this.dispatcher.first).produceResults(this.consumer, this.context);
        } else {
            // The thumbnail may be null for an unreadable video; it is passed on as is.
            this.consumer.onNewResult(ThumbnailUtils.createVideoThumbnail(this.request.sourcePath, MediaStore.Images.Thumbnails.MINI_KIND));
        }
    }
}
