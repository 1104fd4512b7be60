package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: looks a value up in its context.
 */
public final class x61 implements Function1 {
    public final lp0 context;
    public final int kind;

    public x61(lp0 context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return this.context.a(value);
    }
}
