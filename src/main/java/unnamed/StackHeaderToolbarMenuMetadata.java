/*
 * Holds three maps for a stack header toolbar menu and compares, hashes and prints them as one
 * value. The maps are stored exactly as passed, never copied, so a caller that changes a map
 * afterwards also changes this object's equality and hash. EMPTY is one shared instance built from
 * three empty maps.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class StackHeaderToolbarMenuMetadata {
    public final Map itemGroupMap;
    public final Map groupSingleSelection;
    public final Map groupMemberItems;

    public static final StackHeaderToolbarMenuMetadata EMPTY = new StackHeaderToolbarMenuMetadata(
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap()
    );

    public StackHeaderToolbarMenuMetadata(Map itemMap, Map groupMap, Map memberMap) {
        itemGroupMap = itemMap;
        groupSingleSelection = groupMap;
        groupMemberItems = memberMap;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Two instances are equal only when all three maps are equal pairwise; an object of any
        // other type is never equal.
        if (object instanceof StackHeaderToolbarMenuMetadata && itemGroupMap.equals(((StackHeaderToolbarMenuMetadata)object).itemGroupMap) && groupSingleSelection.equals(((StackHeaderToolbarMenuMetadata)object).groupSingleSelection) && groupMemberItems.equals(((StackHeaderToolbarMenuMetadata)object).groupMemberItems)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Starts from the first map's hash times 31, folds in the second map through HashUtils,
        // then adds the third map's hash, so each map counts toward the result.
        int n = HashUtils.combineHash(itemGroupMap.hashCode() * 31, 31, groupSingleSelection);
        return groupMemberItems.hashCode() + n;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StackHeaderToolbarMenuGroupMetadata(itemGroupMap=");
        sb.append(itemGroupMap);
        sb.append(", groupSingleSelection=");
        sb.append(groupSingleSelection);
        sb.append(", groupMemberItems=");
        sb.append(groupMemberItems);
        sb.append(")");
        return sb.toString();
    }
}
