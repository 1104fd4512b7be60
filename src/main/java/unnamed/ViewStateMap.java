package unnamed;

/**
 * View states by tag in groups of 8 slots: a metadata byte below 128 marks a filled slot, 0x80 an empty one.
 */
public final class ViewStateMap {
    public Object[] values = new Object[8];
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};
    private int size;

    public final void put(ViewState state) {
        if (this.size == this.values.length) {
            this.values = java.util.Arrays.copyOf(this.values, this.size * 2);
            long[] grown = new long[this.metadata.length + this.size / 8];
            java.util.Arrays.fill(grown, 0x8080808080808080L);
            System.arraycopy(this.metadata, 0, grown, 0, this.metadata.length - 1);
            this.metadata = grown;
        }
        int slot = this.size++;
        this.values[slot] = state;
        this.metadata[slot >> 3] &= ~(0xffL << ((slot & 7) << 3));
    }
}
