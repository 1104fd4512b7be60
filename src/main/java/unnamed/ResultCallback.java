package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 14: customer info computed offline becomes the latest one and goes to onSuccess.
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
        PurchaseReceiptProcessor processor = (PurchaseReceiptProcessor) this.first;
        processor.identityManager.update((StoreTransactionBuilder) value);
        ((Function1) this.third).invoke(value);
        return Unit.INSTANCE;
    }
}
