package unnamed;

public final class zd2 {
    // The metadata extension that marks a raw Java type.
    public static final Object g = new Object();
}
