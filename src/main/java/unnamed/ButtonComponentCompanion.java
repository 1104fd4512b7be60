package unnamed;

/**
 * ButtonComponent's companion.
 */
public final class ButtonComponentCompanion {
}
