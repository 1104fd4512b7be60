/*
 * A stateless class with one shared instance, created when the class loads.
 */
package unnamed;

public final class DefaultConstants {
    public static final DefaultConstants instance = new DefaultConstants();
}
