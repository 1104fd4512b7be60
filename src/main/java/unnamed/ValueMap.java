/*
 * Wraps an insertion-ordered map whose values are ValueEntry objects; copyWithForcedFlag returns a
 * new map and never changes this one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class ValueMap {
    public final LinkedHashMap entries;

    public ValueMap(LinkedHashMap entries) {
        this.entries = entries;
    }

    public final ValueMap copyWithForcedFlag() {
        LinkedHashMap source = this.entries;
        // mapCapacity sizes the copy for the source's entry count, so filling it should not force
        // a rehash.
        LinkedHashMap copy = new LinkedHashMap(MapsKt.mapCapacity(source.size()));
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            Object key = entry.getKey();
            ValueEntry valueEntry = (ValueEntry) entry.getValue();
            // Keys and their order carry over; each entry is rebuilt with the same first three
            // values and true as its last argument.
            copy.put(key, new ValueEntry(valueEntry.first, valueEntry.second, valueEntry.flag, true));
        }
        return new ValueMap(copy);
    }
}
