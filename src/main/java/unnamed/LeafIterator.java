/*
 * Visits leaves from left to right with a stack of concat nodes whose right subtrees are still
 * unvisited, and next holds the leaf to return, or null once done.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the leaves of a byte string tree from left to right.
 */
public final class LeafIterator implements Iterator<LeafByteString> {
    public final ArrayDeque<ConcatByteString> pending = new ArrayDeque<>();
    public LeafByteString next;

    public LeafIterator(ByteString root) {
        next = leftmost(root);
    }

    private LeafByteString leftmost(ByteString node) {
        // Descending left pushes each concat so that popping it later resumes at its right
        // subtree, and a node that is neither concat nor leaf fails the cast.
        while (node instanceof ConcatByteString) {
            ConcatByteString concat = (ConcatByteString) node;
            pending.push(concat);
            node = concat.left;
        }
        return (LeafByteString) node;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public LeafByteString next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        LeafByteString result = next;
        next = pending.isEmpty() ? null : leftmost(pending.pop().right);
        return result;
    }
}
