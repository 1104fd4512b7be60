/*
 * Keeps a list of items, held as passed in to the constructor.
 */
package unnamed;

import java.util.List;

public final class OfferCollection {
    public final List items;

    public OfferCollection(List items) {
        this.items = items;
    }
}
