/*
 * Each call passes the stored boolean, boxed, to callback and returns Unit, and it ignores the
 * scope and continuation arguments and the constructor's continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Runs a stored native callback with JavaScript's answer.
public final class InvokeCallbackFunction implements Function2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean value;

    public InvokeCallbackFunction(kotlin.jvm.functions.Function1 callback, boolean value, Object continuation) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
