package unnamed;

/**
 * Substitutes types: gives the projection a type stands for, or null to keep it.
 */
public abstract class ResolverBase {
    public abstract Resolution resolve(ResolvableType type);

    public abstract boolean isEmpty();

    public abstract boolean isStrict();
}
