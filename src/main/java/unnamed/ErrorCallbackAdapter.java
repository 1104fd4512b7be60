/*
 * A Function0 that, when first is set, invokes it as a Function1 with second and then returns
 * Unit; when first is null it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: reports the captured error to the callback, if there is one.
 */
public final class ErrorCallbackAdapter implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ErrorCallbackAdapter(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // first is typed Object, so a non-null value that is not a Function1 throws
        // ClassCastException here.
        if (this.first != null) {
            ((Function1) this.first).invoke(this.second);
        }
        return Unit.INSTANCE;
    }
}
