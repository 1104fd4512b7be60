package unnamed;

// A raw Java type: flexible between its lower and upper bounds.
public final class RawType extends KotlinType {
    public final ResolvedType lowerBound;
    public final ResolvedType upperBound;

    public RawType(ResolvedType lowerBound, ResolvedType upperBound, int flags) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
