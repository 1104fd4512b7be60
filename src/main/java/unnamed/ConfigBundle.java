/*
 * Groups four values passed at construction (settings, an item list, a source and a label) and
 * stores them as given in public final fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBundle {

    public static final int DEFAULT_VALUE = 0;
    public final Settings settings;
    public final List items;
    public final Source source;
    public final String label;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ConfigBundle(Settings settings, List items, Source source, String label) {

        this.settings = settings;
        this.items = items;
        this.source = source;
        this.label = label;
    }
}
