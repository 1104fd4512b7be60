/*
 * Marker for the scope of type parameters that a TypeMapperBase transforms within.
 */
package unnamed;

public interface TypeParameterScope {
}
