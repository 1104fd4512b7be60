/*
 * Holds a module owner, a scope factory function, and a LazyScopeCache built from a storage
 * manager and an adapter bound to this holder. The static delegates array keeps one reflective
 * reference, to scopeForOwnerModule, and lazyInit is one shared ViewDebugHelper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class ScopeHolder {
    public static final KProperty1[] delegates;
    public static final ViewDebugHelper lazyInit;
    public final ModuleOwner ownerModule;
    public final Function1 scopeFactory;
    public final LazyScopeCache scopeCache;

    static {
        PropertyReference1Impl propertyReferenceImpl = new PropertyReference1Impl(ScopeHolder.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0);
        delegates = new KProperty1[]{Reflection.property1(propertyReferenceImpl)};
        lazyInit = new ViewDebugHelper();
    }

    public ScopeHolder(ModuleOwner ownerModule, StorageManager storageManager, Function1 scopeFactory) {
        this.ownerModule = ownerModule;
        this.scopeFactory = scopeFactory;
        ScopeFactoryAdapter scopeFactoryAdapter = new ScopeFactoryAdapter(28, this);
        // getClass throws NullPointerException when storageManager is null, before the cache is
        // built.
        storageManager.getClass();
        this.scopeCache = new LazyScopeCache(storageManager, scopeFactoryAdapter);
    }
}
