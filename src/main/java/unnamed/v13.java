package unnamed;

import java.util.LinkedHashMap;

/**
 * Named string values, written one key at a time.
 */
public final class v13 {
    public final LinkedHashMap values = new LinkedHashMap();

    public final void c(String key, String value) {
        this.values.put(key, value);
    }
}
