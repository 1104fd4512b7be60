/*
 * Marker interface with no members, for the results of visits.
 */
package unnamed;

public interface VisitResult {
}
