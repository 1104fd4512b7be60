package unnamed;

/**
 * ScreenLayoutHelper's companion.
 */
public final class ScreenLayoutHelperCompanion {
}
