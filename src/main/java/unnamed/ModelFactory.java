package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Creates view models. Each form falls back to the simpler one; the simplest is unsupported.
 */
public interface ModelFactory {
    default LifecycleModel create(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default LifecycleModel create(Class modelClass, ModelExtras extras) {
        return create(modelClass);
    }

    default LifecycleModel create(KClass modelClass, ModelExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
