/*
 * Walks a byte string's bytes in order by pulling leaves from a leaf iterator, keeping the current
 * leaf and the position within it between calls.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the bytes of a byte string, leaf by leaf.
 */
public final class ByteStringIterator implements Iterator<Byte> {
    public final LeafIterator leaves;
    public LeafByteString leaf;
    public int index;

    public ByteStringIterator(ByteString string) {
        leaves = new LeafIterator(string);
    }

    @Override
    public boolean hasNext() {
        // A null leaf means none has been fetched yet; empty leaves are skipped here too, so a
        // leaf with no bytes never ends iteration early.
        while (leaf == null || index == leaf.bytes.length) {
            if (!leaves.hasNext()) {
                return false;
            }
            leaf = leaves.next();
            index = 0;
        }
        return true;
    }

    @Override
    public Byte next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return leaf.bytes[index++];
    }
}
