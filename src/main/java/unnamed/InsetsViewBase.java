/*
 * Declares InsetsViewBase, a non-final class with no members of its own.
 */
package unnamed;

public class InsetsViewBase {
}
