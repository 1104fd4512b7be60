/*
 * Exercises small collection helpers: ImmutableObjectList, a read-only list over the first n slots
 * of a backing array; the ListOpsKt functions for in-place removal, bulk adds and removing the
 * last element; and ValueMap.copyWithForcedFlag, which copies entries with two flags set. Each
 * test builds its own data, so no state is shared.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class CollectionsTest {

    @Test
    public void immutableListReadsOnlyItsLength() {
        // Length 2 over a three-slot array, so "c" lies past the size and must stay invisible to
        // get, toArray and iteration.
        ImmutableObjectList list = new ImmutableObjectList(2, new Object[] {"a", "b", "c"});
        assertEquals("b", list.get(1));
        assertArrayEquals(new Object[] {"a", "b"}, list.toArray());
        assertEquals(List.of("a", "b"), new ArrayList<Object>(list));
        try {
            list.get(2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            list.add("d");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // The target array is longer than the list, so toArray fills two slots and nulls the one
        // after, as Collection.toArray(T[]) requires.
        Object[] big = {"x", "x", "x"};
        list.toArray(big);
        assertArrayEquals(new Object[] {"a", "b", null}, big);
    }

    @Test(expected = NullPointerException.class)
    public void immutableListRefusesANullSlot() {
        // A null slot inside the length makes get throw instead of returning null.
        new ImmutableObjectList(1, new Object[1]).get(0);
    }

    @Test
    public void listOpsRemoveInPlace() {
        List<Integer> array = new ArrayList<>(List.of(1, 2, 3, 4, 5));
        // Removal works in place for both ArrayList and LinkedList, keeping the order of the
        // survivors.
        ListOpsKt.removeWhere(array, n -> n % 2 == 0);
        assertEquals(List.of(1, 3, 5), array);
        List<Integer> linked = new LinkedList<>(List.of(1, 2, 3, 4));
        ListOpsKt.removeWhere(linked, n -> n > 2);
        assertEquals(List.of(1, 2), linked);
        ArrayList<Object> target = new ArrayList<>();
        ListOpsKt.addAllArray(target, new Object[] {"a"});
        ListOpsKt.addAllIterable(target, () -> List.<Object>of("b").iterator());
        // removeLast returns the element it removed; on an empty list it throws
        // NoSuchElementException.
        assertEquals("b", ListOpsKt.removeLast(target));
        assertEquals(List.of("a"), target);
    }

    @Test(expected = NoSuchElementException.class)
    public void removeLastOfAnEmptyListThrows() {
        ListOpsKt.removeLast(new ArrayList<>());
    }

    @Test
    public void valueMapCopyForcesTheFlag() {
        LinkedHashMap entries = new LinkedHashMap();
        entries.put("k", new ValueEntry("a", "b", true, false));
        // The copy sets forced and flag while keeping first, and the source entry stays unforced,
        // so entries are copied rather than changed in place.
        ValueMap copy = new ValueMap(entries).copyWithForcedFlag();
        ValueEntry entry = (ValueEntry) copy.entries.get("k");
        assertTrue(entry.forced);
        assertTrue(entry.flag);
        assertEquals("a", entry.first);
        assertFalse(((ValueEntry) entries.get("k")).forced);
    }
}
