/*
 * Result producer whose mode picks one of three ways to serve a request. Mode 0, set by the
 * two-argument constructor, wraps the work in a ProducerRunnable, registers callbacks on the
 * context, and runs the runnable on the HandoffQueue's executor while holding the queue's lock.
 * Mode 1 wraps the sink in a ForwardingConsumer and passes it to the input producer held in first.
 * Any other mode stores the extra key local with value video on the context and runs a
 * ProducerRunnable on the Executor held in first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatcher implements ResultProducer {

    public final int mode;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public TaskDispatcher(ResultProducer first, HandoffQueue second){
        this.mode = 0;
        // getClass null-checks both arguments, so a null producer or queue fails here rather than
        // during a request.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final void produceResults(ResultConsumer sink, RequestContext context) {
        switch (mode) {
            case 0:
                sink.getClass();
                context.getClass();
                TraceUtils.isTracing();
                ProducerListener route = context.listener;
                Object option = context.settings.options.value;

                ProducerRunnable runnable = new ProducerRunnable(sink, route, context, this);
                // RunnableCallbacks with index 4 receives both the runnable and this producer, and
                // it is added before the runnable is handed to the executor.
                context.addCallbacks(new RunnableCallbacks(4, runnable, this));

                HandoffQueue queueLock;
                HandoffQueue queue = (HandoffQueue) second;
                queueLock = queue;
                // execute is called while the queue's monitor is held, so it cannot overlap with
                // other code synchronized on the same queue.
                synchronized (queueLock) {
                    ((Executor) queue.executor).execute(runnable);
                }
                break;
            case 1:
                ForwardingConsumer forwardingConsumer = new ForwardingConsumer(this, sink, context);
                InputProducer inputProducer = (InputProducer) first;
                // The forwarding consumer carries this dispatcher and the original sink, while the
                // input producer gets the same context.
                inputProducer.produceResults(forwardingConsumer, context);
                break;
            default:
                ProducerListener producerListener = context.listener;
                RequestInfo request = context.request;

                // The extra is stored before the runnable is built and started.
                context.putExtra("local", "video");
                ProducerRunnable localRunnable = new ProducerRunnable(this, sink, producerListener, context, producerListener, context, request);

                // CancelCallbacks with index 5 receives the runnable, and it is added before the
                // executor in first starts it.
                context.addCallbacks(new CancelCallbacks(5, localRunnable));
                ((Executor) this.first).execute(localRunnable);
                break;
        }
    }

}
