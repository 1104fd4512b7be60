package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A purchase in progress; finish hands its end (the error, or null, and whether the user cancelled) to onFinish.
 */
public final class PurchaseFlow {
    public final Function2 onFinish;

    public PurchaseFlow(Function2 onFinish) {
        this.onFinish = onFinish;
    }

    public final void finish(PurchasesError error, boolean userCancelled) {
        this.onFinish.invoke(error, userCancelled);
    }
}
