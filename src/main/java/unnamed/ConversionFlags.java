package unnamed;

/**
 * Conversion options as bits.
 */
public final class ConversionFlags {
    public final int bits;

    public ConversionFlags(int bits) {
        this.bits = bits;
    }
}
