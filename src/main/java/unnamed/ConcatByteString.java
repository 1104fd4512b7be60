package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Concatenation of two {@link ByteString}s, represented in memory as a binary tree whose parent
 * nodes are the concatenation results.
 *
 * All this class does is store the two branches, the cached lengths and the cached depth, and
 * pass through methods that delegate to a branch, with special logic for crossing the boundary
 * between the two.
 */
public final class ConcatByteString extends ByteString {
	// The smallest length a balanced tree of a given depth may have; populated with Fibonacci numbers.
	public static final int[] MINIMUM_FOR_DEPTH;

	static {
		// Entry i is the minimum length for depth i: 1, 1, 2, 3, 5, 8 and so on, so a depth-5 tree
		// needs at least 8 bytes.
		List<Integer> tempList = new ArrayList<Integer>();
		int x = 0;
		int y = 1;
		// Stops once int addition wraps to a negative value
		while (y > 0) {
			tempList.add(y);
			int z = x + y;
			x = y;
			y = z;
		}
		// Add the largest int value as the last entry
		tempList.add(Integer.MAX_VALUE);
		MINIMUM_FOR_DEPTH = new int[tempList.size()];
		for (int i = 0; i < MINIMUM_FOR_DEPTH.length; i++) {
			MINIMUM_FOR_DEPTH[i] = tempList.get(i);
		}
	}
	/**
	 * The left side of this concatenation.
	 */
	public final ByteString left;

	/**
	 * The right side of this concatenation.
	 */
	public final ByteString right;

	/**
	 * The length of the left side, in bytes.
	 */
	public final int leftLength;

	/**
	 * The total length of this ByteString, in bytes.
	 */
	public final int totalLength;

	/**
	 * One more than the deeper branch; isBalanced uses it as an index into MINIMUM_FOR_DEPTH.
	 */
	public final int depth;

	/**
	 * Cached value of the hash code; 0 until computed.
	 */
	public int hash = 0;

	/**
	 * Creates a {@code ByteString} by concatenating two existing ByteStrings.
	 *
	 * @param a the first ByteString
	 * @param b the second ByteString
	 */
	public ConcatByteString(final ByteString a, final ByteString b) {
		this.left = a;
		this.right = b;
		this.leftLength = a.size();
		// Both sizes are read once here; size() and every left/right split use these cached
		// values.
		this.totalLength = b.size() + leftLength;
		this.depth = Math.max(a.getDepth(), b.getDepth()) + 1;
	}

	@Override
	public void copyTo(final byte[] target, final int sourceOffset, final int targetOffset,
	                   final int numberToCopy) {
		if (sourceOffset + numberToCopy <= leftLength) {
			left.copyTo(target, sourceOffset, targetOffset, numberToCopy);
		} else if (sourceOffset >= leftLength) {
			right.copyTo(target, sourceOffset - leftLength, targetOffset, numberToCopy);
		} else {
			// The range straddles the boundary. With leftLength 10, sourceOffset 7 and
			// numberToCopy 6, 3 bytes come from the left at 7 and 3 from the right at 0, landing
			// at targetOffset + 3.
			final int leftLength = this.leftLength - sourceOffset;
			left.copyTo(target, sourceOffset, targetOffset, leftLength);
			right.copyTo(target, 0, targetOffset + leftLength, numberToCopy - leftLength);
		}
	}

	@Override
	public boolean equals(final Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof ByteString)) {
			return false;
		}
		final ByteString other = (ByteString) object;
		if (totalLength != other.size()) {
			return false;
		}
		if (totalLength == 0) {
			return true;
		}

		// Different cached hash codes mean different contents
		if (hash != 0) {
			final int otherHash = other.getHash();
			// 0 means not yet computed, so only two known hashes that differ can end the
			// comparison early.
			if (otherHash != 0 && hash != otherHash) {
				return false;
			}
		}
		// Walk the leaves of both trees in step, comparing the overlap of the current pair each
		// round.
		final LeafIterator thisIterator = new LeafIterator(this);
		LeafByteString bi = thisIterator.next();
		final LeafIterator otherIterator = new LeafIterator(other);
		LeafByteString bj = otherIterator.next();
		int biIndex = 0;
		int bjIndex = 0;
		int comparedBytes = 0;
		while (true) {
			final int biRemaining = bi.bytes.length - biIndex;
			final int bjRemaining = bj.bytes.length - bjIndex;
			final int bytesToCompare = Math.min(biRemaining, bjRemaining);
			// At least one index is always 0, since the leaf whose remainder ran out is reset.
			// That leaf is the receiver, and the other supplies its offset.
			final boolean stillEqual =
					biIndex == 0
							? bi.rangeEquals(bj, bjIndex, bytesToCompare)
							: bj.rangeEquals(bi, biIndex, bytesToCompare);
			if (!stillEqual) {
				return false;
			}
			comparedBytes += bytesToCompare;
			// Sizes were checked equal above, so reaching totalLength means every byte matched.
			// Going past it means leaf sizes disagree with the cached length.
			if (comparedBytes >= totalLength) {
				if (comparedBytes == totalLength) {
					return true;
				}
				throw new IllegalStateException();
			}
			// Advance whichever leaf was used up; when the remainders tie, both advance.
			if (bytesToCompare == biRemaining) {
				bi = thisIterator.next();
				biIndex = 0;
			} else {
				biIndex += bytesToCompare;
			}
			if (bytesToCompare == bjRemaining) {
				bj = otherIterator.next();
				bjIndex = 0;
			} else {
				bjIndex += bytesToCompare;
			}
		}
	}

	@Override
	public int getDepth() {
		return depth;
	}

	@Override
	public boolean isBalanced()
	{
		// Depth 5 with 7 bytes is unbalanced, since MINIMUM_FOR_DEPTH[5] is 8.
		return totalLength >= MINIMUM_FOR_DEPTH[depth];
	}

	@Override
	public int getHash() {
		return hash;
	}

	@Override
	public boolean isValidUtf8() {
		// The left side's UTF-8 state seeds the right side, so a sequence split across the
		// boundary is still checked; 0 at the end means valid.
		final int leftPartial = left.partialIsValidUtf8(0, 0, leftLength);
		return right.partialIsValidUtf8(leftPartial, 0, right.size()) == 0;
	}

	@Override
	public int hashCode() {
		int h = hash;
		if (h == 0) {
			final int size = totalLength;
			h = partialHash(totalLength, 0, size);
			// A computed 0 is stored as 1, since 0 would read as not cached and be recomputed on
			// every call.
			if (h == 0) {
				h = 1;
			}
			hash = h;
		}
		return h;
	}

	@Override
	public Iterator iterator() {
		return new ByteStringIterator(this);
	}

	@Override
	public int partialHash(final int initialCapacity, final int sourceOffset, final int numberToHash) {
		if (sourceOffset + numberToHash <= leftLength) {
			return left.partialHash(initialCapacity, sourceOffset, numberToHash);
		} else if (sourceOffset >= leftLength) {
			return right.partialHash(initialCapacity, sourceOffset - leftLength, numberToHash);
		} else {
			final int leftLength = this.leftLength - sourceOffset;
			// The left hash seeds the right part, so bytes are folded in order across the
			// boundary.
			final int h = left.partialHash(initialCapacity, sourceOffset, leftLength);
			return right.partialHash(h, 0, numberToHash - leftLength);
		}
	}

	@Override
	public int partialIsValidUtf8(final int state, final int sourceOffset, final int numberToCheck) {
		if (sourceOffset + numberToCheck <= leftLength) {
			return left.partialIsValidUtf8(state, sourceOffset, numberToCheck);
		} else if (sourceOffset >= leftLength) {
			return right.partialIsValidUtf8(state, sourceOffset - leftLength, numberToCheck);
		} else {
			final int leftLength = this.leftLength - sourceOffset;
			final int leftPartial = left.partialIsValidUtf8(state, sourceOffset, leftLength);
			return right.partialIsValidUtf8(leftPartial, 0, numberToCheck - leftLength);
		}
	}

	@Override
	public int size() {
		return totalLength;
	}

	@Override
	public String toUtf8String() throws UnsupportedEncodingException {
		final byte[] bytes;
		if (totalLength == 0) {
			bytes = ByteArrays.EMPTY_BYTE_ARRAY;
		} else {
			bytes = new byte[totalLength];
			copyTo(bytes, 0, 0, totalLength);
		}
		return new String(bytes, "UTF-8");
	}

	@Override
	public void writeTo(final OutputStream out, final int sourceOffset, final int numberToWrite) {
		if (sourceOffset + numberToWrite <= leftLength) {
			left.writeTo(out, sourceOffset, numberToWrite);
		} else if (sourceOffset >= leftLength) {
			right.writeTo(out, sourceOffset - leftLength, numberToWrite);
		} else {
			final int leftLength = this.leftLength - sourceOffset;
			left.writeTo(out, sourceOffset, leftLength);
			right.writeTo(out, 0, numberToWrite - leftLength);
		}
	}
}
