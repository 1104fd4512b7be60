/*
 * Holds a collection together with an entry list that starts as TypeTransformer.wrap applied to
 * EntryState.INITIAL.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionHolder {
    public final Collection items;
    public List entries;

    public CollectionHolder(Collection items) {
        this.items = items;
        this.entries = TypeTransformer.wrap(EntryState.INITIAL);
    }

}
