/*
 * Finishes a suspended call once a JS runtime context arrives: if the continuation is still open,
 * it unregisters itself from the listener owner, runs the request through the dispatcher's
 * executor under a numbered request id, and resumes the continuation with the returned value or
 * with a failure wrapping whatever was thrown.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CoroutineResumer implements RuntimeContextListener {
   public final CancellableContinuationImpl continuation;
   public final RequestDispatcher listenerOwner;
   public final RequestDispatcher dispatcher;
   public final FunctionArguments arguments;
   public final CallOptions options;

   public CoroutineResumer(CancellableContinuationImpl continuation, RequestDispatcher listenerOwner, RequestDispatcher dispatcher, FunctionArguments arguments, CallOptions options) {
      this.continuation = continuation;
      this.listenerOwner = listenerOwner;
      this.dispatcher = dispatcher;
      this.arguments = arguments;
      this.options = options;
   }

   @Override
   public final void onRuntimeContext(JsRuntimeContext context) {
      CancellableContinuationImpl continuation = this.continuation;
      // Only resume a continuation that has not completed yet
      if (!continuation.isCompleted()) {
         // Unregistering before the request runs keeps later context callbacks from reaching this
         // object again.
         this.listenerOwner.removeListener(this);
         Object result;
         try {
            RequestDispatcher dispatcher = this.dispatcher;
            // The id is the prefix plus the counter value before it is incremented, so a counter
            // at 0 gives AppContext_rq#0 and the next call gets AppContext_rq#1.
            result = dispatcher.executor.execute("AppContext_rq#" + dispatcher.requestCounter.getAndIncrement(), context, this.arguments, this.options);
         } catch (Throwable e) {
            // Any Throwable, errors included, becomes a failed Result, so the continuation is
            // resumed on both the success and the failure path.
            result = ResultKt.createFailure(e);
         }

         continuation.resumeWith(result);
      }
   }
}
