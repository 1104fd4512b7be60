package unnamed;

// Builds a flexible type read from Kotlin metadata.
public interface FlexibleTypeDeserializer {
    KotlinType create(ProtoBufType proto, String flexibleId, ResolvedType lowerBound, ResolvedType upperBound);
}
