package unnamed;

import kotlin.Lazy;

// A function found on first use: the lazily resolved callable and the container that owns it.
public final class ReflectedFunction implements DeclarationContainer, OwnerDescriptor {
    public final Lazy lazyCallable;

    public ReflectedFunction(Lazy lazyCallable) {
        this.lazyCallable = lazyCallable;
    }
}
