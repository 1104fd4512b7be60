package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

/**
 * Immutable sequence of bytes: a leaf holding an array, or a concatenation of two byte strings.
 */
public abstract class ByteString implements Iterable {
    public abstract int size();

    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public abstract void writeTo(OutputStream out, int sourceOffset, int numberToWrite);

    public abstract int getDepth();

    public abstract boolean isBalanced();

    /**
     * The cached hash code, 0 until computed.
     */
    public abstract int getHash();

    public abstract int partialHash(int h, int offset, int length);

    public abstract boolean isValidUtf8();

    /**
     * Checks UTF-8 from a state: 0 complete, -1 malformed, else a sequence still open.
     */
    public abstract int partialIsValidUtf8(int state, int offset, int length);

    public abstract String toUtf8String() throws UnsupportedEncodingException;

    @Override
    public abstract Iterator iterator();
}
