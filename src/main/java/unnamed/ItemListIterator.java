/*
 * Wraps a ListIterator and forwards every navigation call to it, so position and indices follow
 * the wrapped iterator exactly, while remove, set and add always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/**
 * The read-only iterator ItemList hands out: it moves over the list and refuses changes.
 */
public final class ItemListIterator implements ListIterator {
    private final ListIterator items;

    public ItemListIterator(ListIterator items) {
        this.items = items;
    }

    public final boolean hasNext() {
        return this.items.hasNext();
    }

    public final Object next() {
        return this.items.next();
    }

    public final boolean hasPrevious() {
        return this.items.hasPrevious();
    }

    public final Object previous() {
        return this.items.previous();
    }

    public final int nextIndex() {
        return this.items.nextIndex();
    }

    public final int previousIndex() {
        return this.items.previousIndex();
    }

    /**
     * It throws before touching items, so even a remove right after next changes neither the list
     * nor the cursor.
     */
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
