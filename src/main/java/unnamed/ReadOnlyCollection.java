/*
 * Base class for read-only collections. Every mutating method throws
 * UnsupportedOperationException, and both toArray forms are built from size(), an optional backing
 * array with its from/to index range, and the subclass's copyElements. Subclasses supply size,
 * iteration and copyElements. The spliterator reports the collection as ordered, immutable and
 * free of nulls.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection<E>
        extends AbstractCollection<E>
        implements Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Throws by default. A subclass whose internalArray returns non-null must override both index
     * methods, because toArray reads them as the copy range.
     */
    public int getToIndex() {
        throw new UnsupportedOperationException();
    }

    public int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the backing array, or null if there is none.
     */
    public Object[] internalArray() {
        return null;
    }

    /**
     * Copies the elements into the destination array.
     */
    public abstract int copyElements(Object[] a);

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T[] toArray(T[] oldValues) {
        if (oldValues == null) throw new NullPointerException();

        final int size = size();
        final int oldValuesSize = oldValues.length;

        if (oldValuesSize < size) {
            // With a backing array, only the slice from getFromIndex to getToIndex is copied into
            // a new array of the caller's runtime type, and copyElements is skipped.
            final T[] fromArrays = (T[]) internalArray();
            if (fromArrays != null) {
                return Arrays.copyOfRange(
                        fromArrays, getFromIndex(), getToIndex(),
                        (Class<? extends T[]>) oldValues.getClass());
            }
            // Not enough room: allocate a new array of the same component type.
            if (oldValuesSize != 0) {
                // Cutting the array to length zero first makes the following copyOf produce an
                // all-null array of the right component type instead of carrying over the caller's
                // old elements.
                oldValues = Arrays.copyOf(oldValues, 0);
            }
            oldValues = Arrays.copyOf(oldValues, size);
        } else if (oldValuesSize > size) {
            // Following the Collection.toArray contract, the slot just after the last element is
            // set to null. For example, size 3 into an array of length 5 nulls index 3 and leaves
            // index 4 untouched.
            oldValues[size] = null;
        }

        copyElements(oldValues);
        return oldValues;
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection the sizes match, so the shared EMPTY_ARRAY itself is returned.
        // Otherwise a fresh Object[size] is filled.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator<E> spliterator() {
        // Built over this collection's iterator and size. The flags tell stream consumers the
        // elements are ordered, unchanging and non-null.
        return Spliterators.spliterator(
                this, Spliterator.ORDERED | Spliterator.IMMUTABLE | Spliterator.NONNULL);
    }

}
