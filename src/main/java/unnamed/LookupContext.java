package unnamed;

import java.util.Map;

/**
 * The context a value is looked up in: a known key gives its entry, anything else stays as it is.
 */
public final class LookupContext {
    public final Map entries;

    public LookupContext(Map entries) {
        this.entries = entries;
    }

    public final Object lookUp(Object key) {
        return this.entries.containsKey(key) ? this.entries.get(key) : key;
    }
}
