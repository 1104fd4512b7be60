package unnamed;

import java.util.LinkedHashMap;

/**
 * Keeps each value set under its key ID_KEY, with the values it was written into.
 */
public final class IdRegistry {
    public static final String ID_KEY = "id";
    public final LinkedHashMap targets = new LinkedHashMap();

    public final void register(StringValues target, String value) {
        this.targets.put(value, target);
    }
}
