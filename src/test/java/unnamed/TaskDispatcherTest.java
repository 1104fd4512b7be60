/*
 * Tests a dispatcher that forwards image requests to an input producer in three ways: directly,
 * through a hand-off queue, or by producing a local video thumbnail on an executor. A recording
 * consumer collects results and cancellations into one list. JUnit creates a new instance for each
 * test, so that list starts empty every time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private final List<Object> got = new ArrayList<>();
    private final List<Runnable> queued = new ArrayList<>();
    private final RequestContext context = new RequestContext(null, new RequestInfo("/missing.mp4"));
    private final ResultConsumer sink = new ResultConsumer() {
        public void onNewResult(Object result) {
            got.add(result);
        }

        public void onCancellation() {
            got.add("cancelled");
        }
    };
    private final InputProducer input = (consumer, requestContext) -> consumer.onNewResult("image");

    @Test
    public void handOffRunsTheInputOnTheQueueUnlessCancelled() {
        // The queue only stores runnables, so nothing reaches the consumer until the test runs
        // them by hand below.
        TaskDispatcher dispatcher = new TaskDispatcher(input, new HandoffQueue(queued::add));
        dispatcher.produceResults(sink, context);
        dispatcher.produceResults(sink, new RequestContext(null, null));
        assertEquals(0, got.size());
        context.cancel();
        // The first queued request was cancelled before it ran, so it reports cancellation. The
        // second has its own context, so it runs the input and yields image.
        queued.forEach(Runnable::run);
        assertEquals(Arrays.asList("cancelled", "image"), got);
    }

    @Test
    public void forwardsThroughTheInput() {
        new TaskDispatcher(1, input, null).produceResults(sink, context);
        assertEquals(Arrays.asList("image"), got);
    }

    @Test
    public void localVideoThumbnail() {
        // The executor runs tasks inline, so the result is present when the call returns. For this
        // path the first delivered result is null, while the request is still tagged with the
        // video sub-origin.
        new TaskDispatcher(2, (java.util.concurrent.Executor) Runnable::run, null).produceResults(sink, context);
        assertEquals("video", context.extras.get("origin_sub"));
        assertSame(null, got.get(0));
    }
}
