/*
 * Substitutes into a resolved type, given the variance of its position.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeProjector {
    ResolvedType substitute(ResolvedType type, Variance variance);
}
