/*
 * A one-argument function that hands its argument to the context's lookUp and returns that result
 * unchanged; kind is stored but not consulted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: looks a value up in its context.
 */
public final class ContextLookup implements Function1 {
    public final LookupContext context;
    public final int kind;

    public ContextLookup(LookupContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return this.context.lookUp(value);
    }
}
