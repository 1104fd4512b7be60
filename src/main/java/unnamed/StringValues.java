package unnamed;

import java.util.LinkedHashMap;

/**
 * Named string values, written one key at a time.
 */
public final class StringValues {
    public final LinkedHashMap values = new LinkedHashMap();

    public final void put(String key, String value) {
        this.values.put(key, value);
    }
}
