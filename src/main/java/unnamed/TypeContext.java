package unnamed;

/**
 * Turns written types into resolved ones and resolved ones into their normal form.
 */
public interface TypeContext {
    ResolvedType resolve(TypeNode typeNode);

    MappedType normalize(ResolvedType type);
}
