package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 12: hands the customer info on to the wrapped callback.
 */
public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object customerInfo) {
        this.callback.invoke(customerInfo);
        return Unit.INSTANCE;
    }
}
