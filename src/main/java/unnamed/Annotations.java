/*
 * Offers one shared instance, EMPTY, created once when the class loads.
 */
package unnamed;

public final class Annotations {
    public static final Annotations EMPTY = new Annotations();
}
