package unnamed;

/**
 * Turns JavaScript objects into records of one type.
 */
public abstract class RecordConversionStrategy {
    public final TypedValueInfo typeInfo;

    public RecordConversionStrategy(TypedValueInfo typeInfo) {
        this.typeInfo = typeInfo;
    }
}
