package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 14: customer info computed offline becomes the latest one and goes to onSuccess. Kind 21: a
 * log-out ended (null or the error): on success the follow-up runs, then the caller learns it.
 * Kinds 23 and 24: a purchase sync's customer info or error reaches its callback.
 */
public final class ResultCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ResultCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 21) {
            if (value == null) {
                ((SuspendAction) this.second).run();
            }
            ((ActionCallback) this.third).onCompleted((PurchasesError) value);
            return Unit.INSTANCE;
        }
        if (this.kind == 23 || this.kind == 24) {
            return ((Function1) this.third).invoke(value);
        }
        PurchaseReceiptProcessor processor = (PurchaseReceiptProcessor) this.first;
        processor.identityManager.update((StoreTransactionBuilder) value);
        ((Function1) this.third).invoke(value);
        return Unit.INSTANCE;
    }
}
