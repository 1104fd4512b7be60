/*
 * Maps a written type node to a mapped type within a scope.
 */
package unnamed;

public abstract class TypeMapperBase {
    public abstract MappedType transform(TypeParameterScope scope, TypeNode typeNode);
}
