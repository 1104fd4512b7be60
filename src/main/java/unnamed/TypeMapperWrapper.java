/*
 * Maps a type node by resolving it in the TypeContext, substituting it through the TypeProjector
 * with invariant variance, then normalizing the result in the same context; the scope argument is
 * only null-checked.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeMapperWrapper extends TypeMapperBase {
    public final TypeContext typeContext;
    public final TypeProjector projector;

    public TypeMapperWrapper(TypeContext typeContext, TypeProjector projector) {
        this.typeContext = typeContext;
        this.projector = projector;
    }

    @Override
    public final MappedType transform(TypeParameterScope scope, TypeNode typeNode) {
        scope.getClass();
        typeNode.getClass();
        TypeContext typeContext = this.typeContext;
        ResolvedType resolvedType = typeContext.resolve(typeNode);
        Variance variance = Variance.INVARIANT;
        return typeContext.normalize(this.projector.substitute(resolvedType, variance));
    }
}
