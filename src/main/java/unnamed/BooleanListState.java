/*
 * Holds a flag and a mutable list as a state value whose equality and hash cover both fields, and
 * reports one shared type descriptor.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BooleanListState implements StateValue {
    public static final TypeDescriptor TYPE = new TypeDescriptor(Reflection.getOrCreateKotlinClass(BooleanListState.class));
    public boolean flag;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class objClass = obj != null ? obj.getClass() : null;
        // Only the exact class matches, so a null argument gives a null class here and returns
        // false.
        if (!BooleanListState.class.equals(objClass)) {
            return false;
        }
        BooleanListState booleanListState = (BooleanListState) obj;
        return this.flag == booleanListState.flag && Intrinsics.areEqual(this.items, booleanListState.items);
    }

    @Override
    public final TypeDescriptor getType() {
        return TYPE;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list (hash 1) with flag false gives 1 + 1237 * 31 = 38348.
        return this.items.hashCode() + Boolean.hashCode(this.flag) * 31;
    }
}
