package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands a failed request's error on to its caller once it is logged.
 */
public final class ErrorForwarder {
    public final void forward(PurchasesError error, Function1 onError) {
        LogUtils.logError(error);
        onError.invoke(error);
    }
}
