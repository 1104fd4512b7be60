package unnamed;

public final class ScopeWrapper implements p12 {
    public final o53 scope;

    public ScopeWrapper(o53 scope) {
        this.scope = scope;
    }

    @Override
    public final o53 b() {
        return this.scope;
    }

    @Override
    public final boolean isActive() {
        // Always reports inactive, whatever state the wrapped scope is in.
        return false;
    }
}
