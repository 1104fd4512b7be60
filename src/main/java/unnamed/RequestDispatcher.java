package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

// Runs native calls in the runtime context; a call made before the context is ready waits for it.
public final class RequestDispatcher {
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final RequestExecutor executor;
    private final List<RuntimeContextListener> listeners = new CopyOnWriteArrayList<>();
    private volatile JsRuntimeContext context;

    public RequestDispatcher(RequestExecutor executor) {
        this.executor = executor;
    }

    public void removeListener(RuntimeContextListener listener) {
        listeners.remove(listener);
    }

    public void setRuntimeContext(JsRuntimeContext context) {
        this.context = context;
        for (RuntimeContextListener listener : listeners) {
            listener.onRuntimeContext(context);
        }
    }

    /** Suspending: the call's result, once the runtime context is there. */
    public Object call(FunctionArguments arguments, CallOptions options, Continuation continuation) {
        JsRuntimeContext ready = context;
        if (ready != null) {
            return executor.execute("AppContext_rq#" + requestCounter.getAndIncrement(), ready, arguments, options);
        }
        CancellableContinuationImpl waiting = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiting.initCancellability();
        CoroutineResumer resumer = new CoroutineResumer(waiting, this, this, arguments, options);
        listeners.add(resumer);
        // The context may have come while the listener was being added.
        if (context != null && listeners.contains(resumer)) {
            resumer.onRuntimeContext(context);
        }
        return waiting.getResult();
    }
}
