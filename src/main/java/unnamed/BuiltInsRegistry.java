package unnamed;

import java.util.Map;

/**
 * The built-in classes: the module holding them and the storage of per-module data.
 */
public final class BuiltInsRegistry {
    public final BuiltInModule module;
    public final Map storage;

    public BuiltInsRegistry(BuiltInModule module, Map storage) {
        this.module = module;
        this.storage = storage;
    }

    public BuiltInModule getModule() {
        return module;
    }

    public Map getStorage() {
        return storage;
    }

    public static void reportNull(int code) {
        throw new IllegalStateException("@NotNull value is null (" + code + ")");
    }
}
