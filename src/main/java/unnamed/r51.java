package unnamed;

// Builds a flexible type read from Kotlin metadata.
public interface r51 {
    KotlinType j(xo3 proto, String flexibleId, ResolvedType lowerBound, ResolvedType upperBound);
}
