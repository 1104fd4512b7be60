package unnamed;

import java.lang.ref.SoftReference;

/**
 * Three soft references to one value, so that it is dropped only when memory really runs out.
 */
public final class j73 {
    public SoftReference a;
    public SoftReference b;
    public SoftReference c;
}
