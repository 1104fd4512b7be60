/*
 * Backs a byte string with one array, and every size, copy, write, hash and UTF-8 check reads that
 * array directly. As a leaf it has depth 0 and is balanced. The hash is computed lazily in
 * hashCode and cached in hash, where 0 means not yet computed.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

/**
 * A byte string over one array.
 */
public final class LeafByteString extends ByteString {
    public final byte[] bytes;
    public int hash;

    public LeafByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public void writeTo(OutputStream out, int sourceOffset, int numberToWrite) {
        try {
            out.write(bytes, sourceOffset, numberToWrite);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int getDepth() {
        return 0;
    }

    @Override
    public boolean isBalanced() {
        return true;
    }

    @Override
    public int getHash() {
        return hash;
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // This is a polynomial hash with multiplier 31 over signed bytes: for bytes {1, 2}
            // starting from h = 2, (2*31+1)*31+2 = 1955.
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public int hashCode() {
        if (hash == 0) {
            // The seed is the length, and a result of 0 is stored as 1 so that 0 keeps meaning not
            // yet computed.
            int h = partialHash(bytes.length, 0, bytes.length);
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }

    /**
     * Whether length bytes from 0 equal other's bytes from offset.
     */
    public boolean rangeEquals(LeafByteString other, int offset, int length) {
        for (int i = 0; i < length; i++) {
            if (bytes[i] != other.bytes[offset + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LeafByteString) {
            LeafByteString leaf = (LeafByteString) other;
            return leaf.size() == size() && rangeEquals(leaf, 0, size());
        }
        // Equality with a non-leaf ByteString is decided by that string's equals, and any other
        // type is unequal.
        return other instanceof ByteString && other.equals(this);
    }

    @Override
    public boolean isValidUtf8() {
        return partialIsValidUtf8(0, 0, bytes.length) == 0;
    }

    // An open state holds the bytes still due (bits 24-26), the sequence length (21-23) and the
    // code point so far (0-20).
    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        for (int i = offset; i < offset + length && state != -1; i++) {
            int b = bytes[i] & 0xFF;
            int remaining = state >>> 24;
            if (remaining == 0) {
                if (b < 0x80) {
                    continue;
                }
                // The lead byte gives the sequence length: 0xC0-0xDF gives 2, 0xE0-0xEF gives 3
                // and 0xF0-0xF7 gives 4, while stray continuation bytes 0x80-0xBF and 0xF8 upward
                // are invalid.
                int len = b >= 0xF8 ? 0 : b >= 0xF0 ? 4 : b >= 0xE0 ? 3 : b >= 0xC0 ? 2 : 0;
                if (len == 0) {
                    return -1;
                }
                // For lead 0xE2 (len 3) the state holds 2 bytes due, length 3 and payload 0xE2 &
                // (0x7F >> 3) = 2.
                state = ((len - 1) << 24) | (len << 21) | (b & (0x7F >> len));
            } else if ((b & 0xC0) != 0x80) {
                return -1;
            } else {
                int len = (state >>> 21) & 7;
                // Each continuation byte shifts six payload bits in, so 0xE2 0x82 0xAC builds 2,
                // then 0x82, then 0x20AC.
                int cp = ((state & 0x1FFFFF) << 6) | (b & 0x3F);
                if (remaining > 1) {
                    state = ((remaining - 1) << 24) | (len << 21) | cp;
                } else {
                    // Overlong forms, UTF-16 surrogates and code points above 0x10FFFF are
                    // rejected once the last byte is in.
                    boolean valid = len == 2 ? cp >= 0x80
                            : len == 3 ? cp >= 0x800 && (cp < 0xD800 || cp > 0xDFFF)
                            : cp >= 0x10000 && cp <= 0x10FFFF;
                    state = valid ? 0 : -1;
                }
            }
        }
        // A positive result is a sequence still open at the end of the range, which a later call
        // can take as its starting state.
        return state;
    }

    @Override
    public String toUtf8String() throws UnsupportedEncodingException {
        return new String(bytes, "UTF-8");
    }

    @Override
    public Iterator iterator() {
        return new ByteStringIterator(this);
    }
}
