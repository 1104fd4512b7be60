package unnamed;

/**
 * Only the first length slots of elements belong to the list. The array may be longer.
 */
public final class ImmutableObjectList extends ImmutableListBase {
    /**
     * Shared empty instance.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int getFromIndex() {
        return 0;
    }

    @Override
    public final int getToIndex() {
        return this.length;
    }

    @Override
    public final int copyElements(Object[] objArr) {
        // Copies from index 0 and returns the count. objArr must hold at least length slots.
        int i = this.length;
        System.arraycopy(this.elements, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against length, not the array size.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws here instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

}
