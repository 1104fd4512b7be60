package unnamed;

public final class JvmProtoBuf {
    // The metadata extension that marks a raw Java type.
    public static final Object isRaw = new Object();
}
