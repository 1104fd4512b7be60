/*
 * Caches one object per Class in a concurrent map and builds missing entries with the given
 * factory. If two threads miss the same class at once, both may call the factory, but putIfAbsent
 * keeps the first stored value and both callers return that value.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class ClassInstanceCache extends ClassValueCache {
    public final Function1 factory;
    public final ConcurrentHashMap cache;

    public ClassInstanceCache(Function1 factory) {
        this.factory = factory;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public final Object get(Class clazz) {
        ConcurrentHashMap cache = this.cache;
        Object instance = cache.get(clazz);
        if (instance == null) {
            Object created = this.factory.invoke(clazz);
            // putIfAbsent returns the value another thread already stored, or null when created
            // was the one stored.
            instance = cache.putIfAbsent(clazz, created);
            if (instance == null) {
                instance = created;
            }
        }
        instance.getClass();
        return instance;
    }
}
