package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 28 builds a ScopeHolder's scope for its owner module with the holder's scope factory.
 */
public final class ScopeFactoryAdapter implements Function0 {
    public final int kind;
    public final Object receiver;

    public ScopeFactoryAdapter(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        ScopeHolder holder = (ScopeHolder) receiver;
        return holder.scopeFactory.invoke(holder.ownerModule);
    }
}
