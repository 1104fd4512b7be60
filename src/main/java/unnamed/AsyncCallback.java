package unnamed;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.jni.JNIAsyncFunctionBody;
import expo.modules.kotlin.jni.PromiseImpl;

import java.lang.ref.WeakReference;

// Body the runtime runs when JavaScript calls an async function (kind 10): runs its handler with the
// arguments and the promise, or rejects once the app context is gone or the handler throws.
public final class AsyncCallback implements JNIAsyncFunctionBody {
    public final WeakReference<AppContext> appContextRef;
    public final String moduleName;
    public final AsyncFunctionDefinition function;
    public final AppContext appContext;
    public final int kind;

    public AsyncCallback(WeakReference<AppContext> appContextRef, String moduleName, AsyncFunctionDefinition function, AppContext appContext, int kind) {
        this.appContextRef = appContextRef;
        this.moduleName = moduleName;
        this.function = function;
        this.appContext = appContext;
        this.kind = kind;
    }

    @Override
    public void invoke(Object[] args, PromiseImpl promise) {
        if (appContextRef.get() == null) {
            promise.reject("ERR_APP_CONTEXT_LOST", "The app context of " + moduleName + " has been lost", null);
            return;
        }
        try {
            function.handler.invoke(args, promise);
        } catch (Throwable e) {
            promise.reject(new CodedException(moduleName + "." + function.name + ": " + e.getLocalizedMessage(), e));
        }
    }
}
