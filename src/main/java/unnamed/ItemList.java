package unnamed;

import java.util.List;

public final class ItemList {
    /**
     * A shared instance backed by EmptyListProvider.INSTANCE.
     */
    public static final ItemList EMPTY = new ItemList(EmptyListProvider.INSTANCE);
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
