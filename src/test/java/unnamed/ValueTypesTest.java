/*
 * Pins equality, hashing and replay for a set of small value holders and operation records. Each
 * test builds two holders, changes one field at a time, and checks that equals and hashCode move
 * together. The operation test records every visitor callback in order, which shows the callback
 * each operation kind reaches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ValueTypesTest {

    @Test
    public void booleanListStateComparesFlagAndItems() {
        BooleanListState a = new BooleanListState();
        BooleanListState b = new BooleanListState();
        a.items.add("x");
        b.items.add("x");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.flag = true;
        assertNotEquals(a, b);
        // Once the flag is set, the hash is the items' hash plus a constant the test pins.
        assertEquals(b.items.hashCode() + 38161, b.hashCode());
        // getType wraps a Kotlin class object, and mapping it to a Java class must give
        // BooleanListState itself.
        assertEquals(BooleanListState.class, kotlin.jvm.JvmClassMappingKt.getJavaClass(a.getType().type));
    }

    @Test
    public void byteValueAndIntKeyCompareByValue() {
        assertEquals(new ByteValue((byte) 7), new ByteValue((byte) 7));
        assertNotEquals(new ByteValue((byte) 7), new ByteValue((byte) 8));
        assertEquals(7, ((ByteConstant) new ByteValue((byte) 7).create()).value);
        assertEquals(new IntValue(3), new IntValue(3));
        // IntValue hashes like the boxed int, yet equality still requires another IntValue rather
        // than an Integer.
        assertEquals(Integer.hashCode(3), new IntValue(3).hashCode());
        assertNotEquals(new IntValue(3), Integer.valueOf(3));
        assertEquals(3, new IntValue(3).getValue());
    }

    @Test
    public void floatArrayStateComparesArraysByContent() {
        FloatArrayState a = new FloatArrayState();
        FloatArrayState b = new FloatArrayState();
        a.count = b.count = 2;
        a.enabled = b.enabled = true;
        // With count 2, enabled set, and the arrays and type still at their defaults, the hash is
        // a fixed value that the test pins.
        assertEquals(57258303, a.hashCode());
        a.values = new float[] {1f, 2f};
        // These are two separate arrays with the same elements, so equality and hashing must
        // compare array contents, not identity.
        b.values = new float[] {1f, 2f};
        a.type = b.type = 2;
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.type = 3;
        assertNotEquals(a, b);
        assertNotEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void objectWrapperComparesItsMap() {
        ObjectWrapper a = new ObjectWrapper();
        ObjectWrapper b = new ObjectWrapper();
        a.value.put("k", 1);
        assertNotEquals(a, b);
        b.value.put("k", 1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void operationsReplayOntoTheVisitor() {
        List<String> calls = new ArrayList<>();
        OperationVisitor visitor = new OperationVisitor() {
            public void setDouble(int index, double value) { calls.add("set " + index + " " + value); }
            public void putDouble(int index, double value) { calls.add("put " + index + " " + value); }
            public void visitKindZero(int first, int second) { calls.add("zero " + first + " " + second); }
            public void visitKindOne(int first, int second) { calls.add("one " + first + " " + second); }
            public void visitKindTwo(int first, int second) { calls.add("two " + first + " " + second); }
            public void visitOtherKind(int first, int second) { calls.add("other " + first + " " + second); }
        };
        // The third argument picks the callback: 0 gives setDouble and 7 gives putDouble, both
        // with index 2 and value 1.5.
        new DoubleValueSetter(1.5, 2, 0).accept(visitor);
        new DoubleValueSetter(1.5, 2, 7).accept(visitor);
        // Kinds 0, 1 and 2 each reach their own callback, while -1 and 3 both fall to
        // visitOtherKind.
        for (int kind = -1; kind <= 3; kind++) {
            new PairOperation(4, 5, kind).accept(visitor);
        }
        assertEquals(List.of("set 2 1.5", "put 2 1.5", "other 4 5", "zero 4 5", "one 4 5", "two 4 5", "other 4 5"), calls);
    }

    @Test
    public void intRangeRules() {
        IntRange range = new IntRange(2, 3, 1);
        // The range contains 3 but not 4, so its end bound is inclusive, as in its "2..3" text.
        assertTrue(range.contains(3));
        assertFalse(range.contains(4));
        assertEquals(65, range.hashCode());
        assertEquals("2..3", range.toString());
        // A range whose start 5 is past its end 1 is empty; it equals the shared EMPTY range and
        // hashes to -1.
        assertEquals(IntRange.EMPTY, new IntRange(5, 1, 1));
        assertEquals(-1, new IntRange(5, 1, 1).hashCode());
        assertNotEquals(range, new IntRange(2, 4, 1));
    }
}
