/*
 * Adds nothing to FlaggedElement; it carries only the inherited flags.
 */
package unnamed;

public final class FunctionMetadata extends FlaggedElement {
}
