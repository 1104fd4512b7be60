/*
 * Exposes the shared DefaultConstants instance to every implementer as CONSTANTS.
 */
package unnamed;

public interface Defaults {
    public static final DefaultConstants CONSTANTS = DefaultConstants.instance;
}
