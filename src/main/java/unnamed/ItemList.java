/*
 * Wraps a list so iteration goes through ItemListIterator, and shares one empty instance.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class ItemList {
    /**
     * A shared instance backed by CollectionsKt.emptyList().
     */
    public static final ItemList EMPTY = new ItemList(CollectionsKt.emptyList());
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }

    /**
     * Wraps the list's own iterator, which starts at index.
     */
    public final ListIterator listIterator(int index) {
        return new ItemListIterator(this.items.listIterator(index));
    }
}
