package unnamed;

/**
 * StackComponent's companion.
 */
public final class StackComponentCompanion {
}
