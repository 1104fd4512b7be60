package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen header's toolbar menu: its items, each with an icon uri and the icon once loaded.
 */
public final class ToolbarMenu {
    public final List items;

    public ToolbarMenu(List items) {
        this.items = items;
    }

    // The items with the icon of iconUri set; the same list when no item shows that uri.
    public static List replaceIn(List items, String iconUri, Drawable drawable) {
        List updated = null;
        for (int i = 0; i < items.size(); i++) {
            Item item = (Item) items.get(i);
            if (iconUri.equals(item.iconUri) && item.icon != drawable) {
                if (updated == null) {
                    updated = new ArrayList(items);
                }
                updated.set(i, new Item(item.title, iconUri, drawable));
            }
        }
        return updated != null ? updated : items;
    }

    public static ToolbarMenu withItems(ToolbarMenu menu, List items) {
        return new ToolbarMenu(items);
    }

    public static final class Item {
        public final String title;
        public final String iconUri;
        public final Drawable icon;

        public Item(String title, String iconUri, Drawable icon) {
            this.title = title;
            this.iconUri = iconUri;
            this.icon = icon;
        }
    }
}
