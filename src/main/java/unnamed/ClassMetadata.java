/*
 * A final subtype of FlaggedElement that adds no members.
 */
package unnamed;

public final class ClassMetadata extends FlaggedElement {
}
