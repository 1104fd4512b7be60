package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypeTransformer {

    /**
     * A mutable list holding the one element.
     */
    public static List wrap(Object element) {
        return CollectionsKt.mutableListOf(element);
    }
}
