/*
 * Marker for written type nodes; TypeContext resolves them and mappers transform them.
 */
package unnamed;

public interface TypeNode {
}
