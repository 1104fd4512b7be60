package unnamed;

// A flexible type between a lower and an upper bound.
public final class FlexibleType extends KotlinType {
    public final ResolvedType lowerBound;
    public final ResolvedType upperBound;

    private FlexibleType(ResolvedType lowerBound, ResolvedType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    // Equal bounds give the bound itself.
    public static KotlinType create(ResolvedType lowerBound, ResolvedType upperBound) {
        return lowerBound == upperBound ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}
