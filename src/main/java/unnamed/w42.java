package unnamed;

// A flexible type between a lower and an upper bound.
public final class w42 extends KotlinType {
    public final ResolvedType lowerBound;
    public final ResolvedType upperBound;

    private w42(ResolvedType lowerBound, ResolvedType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    // Equal bounds give the bound itself.
    public static KotlinType C(ResolvedType lowerBound, ResolvedType upperBound) {
        return lowerBound == upperBound ? lowerBound : new w42(lowerBound, upperBound);
    }
}
