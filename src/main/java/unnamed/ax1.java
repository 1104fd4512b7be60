/*
 * Empty interface with no members, used as a parameter type by q44.
 */
package unnamed;

public interface ax1 {
}
