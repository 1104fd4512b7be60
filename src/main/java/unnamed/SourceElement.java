/*
 * Exposes one shared instance, NO_SOURCE, created when the class loads.
 */
package unnamed;

public final class SourceElement {
    public static final SourceElement NO_SOURCE = new SourceElement();
}
