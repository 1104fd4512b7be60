package unnamed;

/**
 * Converts records whose fields it learns by introspecting the record type.
 */
public final class IntrospectableRecordStrategy extends RecordConversionStrategy {
    public IntrospectableRecordStrategy(TypedValueInfo typeInfo) {
        super(typeInfo);
    }
}
