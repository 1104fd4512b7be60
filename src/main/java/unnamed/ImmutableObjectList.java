/*
 * An immutable list over the first length slots of a backing array, kept as given. The array may
 * hold more slots than length, and those slots are ignored. EMPTY pairs a zero-length array with
 * length 0.
 */
package unnamed;

public final class ImmutableObjectList extends ImmutableListBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, so callers must not write to it; only slots 0 to
        // getToIndex − 1 belong to the list.
        return this.elements;
    }

    @Override
    public final int getFromIndex() {
        // Elements always start at slot 0 and end before length, as getToIndex reports.
        return 0;
    }

    @Override
    public final int getToIndex() {
        return this.length;
    }

    @Override
    public final int copyElements(Object[] destination) {
        // Copies from index 0 and returns the count. destination must hold at least length slots.
        int count = this.length;
        System.arraycopy(this.elements, 0, destination, 0, count);
        return count;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not against the array's size. An index of length or
        // more is rejected even when the array has a slot there.
        IndexChecks.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        // Throws NullPointerException on a null slot, so get never returns null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }

}
