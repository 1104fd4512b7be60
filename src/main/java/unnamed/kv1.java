package unnamed;

import java.util.LinkedHashMap;

/**
 * Keeps each value set under its key d, with the values it was written into.
 */
public final class kv1 {
    public static final String d = "id";
    public final LinkedHashMap targets = new LinkedHashMap();

    public final void d(v13 target, String value) {
        this.targets.put(value, target);
    }
}
