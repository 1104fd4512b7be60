package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Per-class cache. Under contention the factory may run twice for one class, but putIfAbsent makes
 * every caller get the first stored value.
 */
public final class ClassInstanceCache extends ClassValueCache {
    public final Function1 factory;
    public final ConcurrentHashMap cache;

    public ClassInstanceCache(Function1 factory) {
        this.factory = factory;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public final Object get(Class clazz) {
        ConcurrentHashMap concurrentHashMap = this.cache;
        Object obj = concurrentHashMap.get(clazz);
        if (obj == null) {
            Object obj2 = this.factory.invoke(clazz);
            obj = concurrentHashMap.putIfAbsent(clazz, obj2);
            if (obj == null) {
                obj = obj2;
            }
        }
        obj.getClass();
        return obj;
    }
}
