package unnamed;

import java.lang.ref.SoftReference;

/**
 * Three soft references to one value, so that it is dropped only when memory really runs out.
 */
public final class SoftReferenceEntry {
    public SoftReference first;
    public SoftReference second;
    public SoftReference third;
}
