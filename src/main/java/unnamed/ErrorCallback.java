/*
 * A Function1 that passes its argument to the wrapped callback and returns Unit, discarding
 * whatever the callback returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 14: hands the error on to the wrapped callback.
 */
public final class ErrorCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ErrorCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object error) {
        this.callback.invoke(error);
        return Unit.INSTANCE;
    }
}
