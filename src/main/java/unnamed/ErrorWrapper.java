package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 7: a failed customer-info fetch goes to the sync's failure callback.
 */
public final class ErrorWrapper implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ErrorWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object error) {
        this.callback.invoke(error);
        return Unit.INSTANCE;
    }
}
