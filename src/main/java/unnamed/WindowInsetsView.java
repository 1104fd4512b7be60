/*
 * Concrete subclass of InsetsViewBase that adds no behavior of its own.
 */
package unnamed;

public class WindowInsetsView extends InsetsViewBase {
}
