package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands a failed request's error on to its caller once it is logged.
 */
public final class t83 {
    public final void f(PurchasesError error, Function1 onError) {
        LogUtils.logError(error);
        onError.invoke(error);
    }
}
