/*
 * Exercises a rope of byte strings, where ConcatByteString joins two ByteString children and must
 * act like one LeafByteString holding the same bytes. The tests build small ropes from UTF-8
 * leaves and check size, range copies, iteration, stream writes, content equality and hash codes,
 * tree depth and balance, and UTF-8 validation of sequences split across a join. The last test
 * only pins the message text of InvalidWireTypeException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ByteStringTest {

    /**
     * Wraps the UTF-8 bytes of text in one leaf, so each ASCII character is one byte and offsets
     * equal character positions.
     */
    static LeafByteString leaf(String text) {
        return new LeafByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void ropeReadsAcrossItsHalves() throws Exception {
        ConcatByteString rope = new ConcatByteString(leaf("hel"), leaf("lo"));
        assertEquals(5, rope.size());
        byte[] part = new byte[3];
        // Copies 3 bytes from source offset 2 into target offset 0; offsets 2 to 4 of "hel" plus
        // "lo" span the join, giving "llo".
        rope.copyTo(part, 2, 0, 3);
        assertEquals("llo", new String(part, StandardCharsets.UTF_8));
        StringBuilder iterated = new StringBuilder();
        for (Object b : rope) {
            // The iterator yields boxed Byte values, so each is unboxed before narrowing to char,
            // which reads back correctly only because the text is ASCII.
            iterated.append((char) (byte) (Byte) b);
        }
        assertEquals("hello", iterated.toString());
        assertEquals("hello", rope.toUtf8String());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes 3 bytes from offset 1, crossing from the left leaf into the right one to give
        // "ell".
        rope.writeTo(out, 1, 3);
        assertEquals("ell", out.toString("UTF-8"));
    }

    @Test
    public void ropeEqualityWalksTheLeaves() {
        ConcatByteString rope = new ConcatByteString(leaf("hel"), leaf("lo"));
        // Same bytes in a different tree shape, so equality and hashing must depend on content
        // alone, not on where the leaves split.
        ConcatByteString other = new ConcatByteString(leaf("h"), new ConcatByteString(leaf("ell"), leaf("o")));
        assertEquals(rope, other);
        assertEquals(rope, leaf("hello"));
        assertEquals(leaf("hello"), rope);
        assertEquals(leaf("hello").hashCode(), rope.hashCode());
        assertEquals(rope.hashCode(), other.hashCode());
        // First a same-length rope differing in the last byte, then a shorter prefix, so both the
        // byte comparison and the length check are exercised.
        assertNotEquals(rope, leaf("hellp"));
        assertNotEquals(rope, leaf("hell"));
        // The right child is itself a concat over two leaves, so leaves count as depth 0 and this
        // rope has depth 2.
        assertEquals(2, other.getDepth());
        ByteString chain = leaf("a");
        for (int depth = 1; depth <= 5; depth++) {
            // Each pass wraps the previous chain in a new left-leaning concat, so depth equals the
            // loop counter; the rope counts as balanced at depths 1 to 4 and not at depth 5, when
            // it holds six one-byte leaves.
            assertEquals(depth < 5, ((ConcatByteString) (chain = new ConcatByteString(chain, leaf("b")))).isBalanced());
        }
    }

    @Test
    public void utf8IsCheckedAcrossTheBoundary() {
        byte[] e = "é".getBytes(StandardCharsets.UTF_8);
        // The two bytes of "é" sit in separate leaves, so validation must carry an unfinished
        // sequence across the join.
        ConcatByteString split = new ConcatByteString(new LeafByteString(new byte[] {e[0]}), new LeafByteString(new byte[] {e[1]}));
        assertTrue(split.isValidUtf8());
        // A lead byte with no continuation byte at the end of the rope is invalid.
        assertFalse(new ConcatByteString(leaf("a"), new LeafByteString(new byte[] {e[0]})).isValidUtf8());
        // 0xC0 can only start an overlong two-byte form, which UTF-8 rejects even though a
        // continuation byte follows.
        assertFalse(new ConcatByteString(leaf("a"), new LeafByteString(new byte[] {(byte) 0xC0, (byte) 0x80})).isValidUtf8());
        // Three-byte and four-byte characters in separate leaves must both validate.
        assertTrue(new ConcatByteString(leaf("€"), leaf("😀")).isValidUtf8());
    }

    @Test
    public void invalidWireTypeHasItsMessage() {
        assertEquals("Protocol message tag had invalid wire type.", new InvalidWireTypeException().getMessage());
    }
}
