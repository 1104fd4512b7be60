/*
 * Maps a type to a stored Resolution by looking up the IndexedBinding that the type's head
 * declares, using two parallel arrays where bindings[i] pairs with results[i]. A lookup succeeds
 * only when the binding's own index falls inside the bindings array and the binding stored there
 * has an equal key. isEmpty and isStrict simply report on the arrays and flag given at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedArrayResolver extends ResolverBase {
    public final IndexedBinding[] bindings;
    public final Resolution[] results;
    public final boolean strict;

    public IndexedArrayResolver(IndexedBinding[] bindings, Resolution[] results, boolean strict) {
        super();
        this.bindings = bindings;
        this.results = results;
        this.strict = strict;
    }

    // Returns the result at the binding's index when the type refers to the same binding.
    @Override
    public final Resolution resolve(ResolvableType type) {
        Declaration declaration = type.getHead().getDeclaration();
        IndexedBinding binding;
        if (declaration instanceof IndexedBinding) {
            binding = (IndexedBinding) declaration;
        } else {
            binding = null;
        }
        if (binding != null) {
            int index = binding.getIndex();
            IndexedBinding[] bindings = this.bindings;
            // The key comparison rejects a binding whose index lands on a slot owned by a
            // different key, so index 2 with a mismatched key yields null. A negative index would
            // fail in the array read.
            if (index < bindings.length && Intrinsics.areEqual(bindings[index].getKey(), binding.getKey())) {
                // results is read at the same index, so it must be at least as long as bindings
                // for any matching binding.
                return this.results[index];
            }
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return this.results.length == 0;
    }

    @Override
    public final boolean isStrict() {
        return this.strict;
    }
}
