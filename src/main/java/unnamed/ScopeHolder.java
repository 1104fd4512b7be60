package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeHolder {
    public static final MemberProperty[] delegates;
    public static final ViewDebugHelper lazyInit;
    public final ModuleOwner ownerModule;
    public final Function1 scopeFactory;
    public final LazyScopeCache scopeCache;

    static {
        // Describes the scopeForOwnerModule property so that delegates can expose it through
        // Reflection.
        PropertyReferenceImpl propertyReferenceImpl = new PropertyReferenceImpl(ScopeHolder.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0);
        delegates = new MemberProperty[]{Reflection.INSTANCE.property(propertyReferenceImpl)};
        lazyInit = new ViewDebugHelper();
    }

    /**
     * The scope is built lazily through scopeCache, which calls scopeFactory by way of the adapter
     * bound to this holder.
     */
    public ScopeHolder(ModuleOwner ownerModule, StorageManager storageManager, Function1 scopeFactory) {
        this.ownerModule = ownerModule;
        this.scopeFactory = scopeFactory;
        ScopeFactoryAdapter scopeFactoryAdapter = new ScopeFactoryAdapter(28, this);
        // Throws NullPointerException at once if storageManager is null, before anything is
        // cached.
        storageManager.getClass();
        this.scopeCache = new LazyScopeCache(storageManager, scopeFactoryAdapter);
    }
}
