package unnamed;

import java.util.Map;

/**
 * The key under which a module keeps its data in a storage.
 */
public final class ModuleData {
    public final Object key;

    public ModuleData(Object key) {
        this.key = key;
    }

    public Object lookup(Map storage) {
        return storage.get(key);
    }
}
