package unnamed;

import java.util.Map;

/**
 * The preferences a data store holds, by key.
 */
public final class PreferenceSnapshot {
    private final Map map;

    public PreferenceSnapshot(Map map) {
        this.map = map;
    }

    public final Map asMap() {
        return this.map;
    }
}
