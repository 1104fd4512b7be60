/*
 * Abstract iterable whose subclasses supply the size, an iterator, indexed reads returning Object
 * and indexed writes taking an IndexedElement; KMappedMarker flags it to Kotlin as a mapped
 * collection.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Итерируемая коллекция с доступом к элементам по индексу.
 */
public abstract class IndexedIterable implements Iterable, KMappedMarker {
    public IndexedIterable() {
    }

    public abstract int getSize();

    public abstract Object get(int index);

    public abstract void set(int index, IndexedElement value);

    @Override
    public abstract Iterator iterator();
}
