package unnamed;

/**
 * A type and how its values are converted.
 */
public final class TypedValueInfo {
    public final TypeHandle type;
    public final ConversionFlags flags;

    public TypedValueInfo(TypeHandle type, ConversionFlags flags) {
        this.type = type;
        this.flags = flags;
    }
}
