/*
 * Exercises the coroutine plumbing behind suspend calls. Root is a terminal continuation that
 * stores whatever it is resumed with, and Cache is a one-slot CallCache. The tests suspend a call,
 * resume its saved continuation and check that the result reaches both cache and caller; drive
 * hand-built continuations whose label fields carry a sign-bit flag the task or owner checks; pass
 * values and failures through SuspendWrapper; and link kotlinx Jobs through ResumeOnCancel to
 * check cancellation in each direction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;
import org.junit.Test;

public class ContinuationsTest {
    /**
     * End of every continuation chain here: it has an empty context and keeps the last raw result,
     * which may be a Result.Failure.
     */
    static final class Root implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /**
     * One-slot cache; null means empty, which is why the first await below suspends.
     */
    static final class Cache implements CallCache {
        Object value;

        @Override
        public Object get() {
            return value;
        }

        @Override
        public void put(Object value) {
            this.value = value;
        }
    }

    @Test
    public void suspendedCallResumesIntoTheCacheAndTheCaller() {
        Continuation[] saved = new Continuation[1];
        // Saves the continuation and suspends, so the test decides when and with what value the
        // call resumes.
        CallSource source = c -> {
            saved[0] = c;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        Cache cache = new Cache();
        Root root = new Root();
        // No cached value yet, so await returns the suspension marker instead of a result.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), SuspendCalls.await(source, cache, false, root));
        saved[0].resumeWith("x");
        assertEquals("x", root.result);
        assertEquals("x", cache.value);
        // After resumption the cache holds "x", so a second await returns it at once without
        // suspending.
        assertEquals("x", SuspendCalls.await(source, cache, false, root));
    }

    @Test
    public void continuationsReenterTheirOwnersWithTheResult() {
        Root root = new Root();
        SuspendCallContinuation outer = new SuspendCallContinuation(root);
        outer.labelBits = 1;
        outer.cache = new Cache();
        // The task returns the stored result only when the sign bit of label is set, so root
        // getting "task" shows resumeWith sets that bit and re-enters the task with itself as
        // continuation.
        SuspendTask task = (a, b, c) -> (((ResumeContinuation) c).label & Integer.MIN_VALUE) != 0 ? ((ResumeContinuation) c).result : null;
        new ResumeContinuation(task, outer).resumeWith("task");
        assertEquals("task", root.result);

        outer = new SuspendCallContinuation(root);
        outer.labelBits = 1;
        outer.cache = new Cache();
        // Same check for ResultContinuation, whose flag sits in labelBits.
        SuspendOwner owner = (a, c) -> (((ResultContinuation) c).labelBits & Integer.MIN_VALUE) != 0 ? ((ResultContinuation) c).result : null;
        new ResultContinuation(owner, outer).resumeWith("owner");
        assertEquals("owner", root.result);
    }

    @Test
    public void suspendWrapperPassesValuesAndFailures() {
        Root root = new Root();
        new SuspendWrapper(root).resumeWith(5);
        assertEquals(5, root.result);
        IllegalStateException failure = new IllegalStateException("boom");
        // createFailure wraps the exception in Result.Failure, and the wrapper forwards it so the
        // very same exception reaches root.
        new SuspendWrapper(root).resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, ((Result.Failure) root.result).exception);
    }

    @Test
    public void childHandleCancelsTheChildAndReportsItsCancellation() {
        JobSupport parent = (JobSupport) JobKt.Job(null);
        JobSupport child = (JobSupport) JobKt.Job(null);
        ResumeOnCancel handle = new ResumeOnCancel((ChildJob) child);
        handle.setJob(parent);
        // The parent is cancelled before the handle is invoked; invoking the handle then cancels
        // the child.
        parent.cancel(null);
        handle.invoke(null);
        assertTrue(child.isCancelled());
        assertSame(parent, handle.getParent());

        JobSupport otherParent = (JobSupport) JobKt.Job(null);
        ResumeOnCancel otherHandle = new ResumeOnCancel((ChildJob) JobKt.Job(null));
        otherHandle.setJob(otherParent);
        // Reporting a child failure through the handle cancels the parent it was attached to.
        otherHandle.childCancelled(new IllegalStateException());
        assertTrue(otherParent.isCancelled());
    }
}
