package unnamed;

import java.util.Arrays;

/**
 * View states by tag in groups of 8 slots: a metadata byte below 128 marks a filled slot, 0x80 an empty one.
 */
public final class ViewStateMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] values = new Object[8];
    public long[] metadata = {EMPTY_GROUP, EMPTY_GROUP};
    private int size;

    // The slots are values.length - 1; the last metadata group only closes the table.
    public final void put(ViewState state) {
        if (this.size == this.values.length - 1) {
            this.values = Arrays.copyOf(this.values, this.values.length * 2);
            long[] grown = new long[this.values.length / 8 + 1];
            Arrays.fill(grown, EMPTY_GROUP);
            System.arraycopy(this.metadata, 0, grown, 0, this.metadata.length - 1);
            this.metadata = grown;
        }
        int slot = this.size++;
        this.values[slot] = state;
        this.metadata[slot >> 3] &= ~(0xffL << ((slot & 7) << 3));
    }
}
