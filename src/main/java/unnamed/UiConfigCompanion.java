package unnamed;

/**
 * UiConfig's companion.
 */
public final class UiConfigCompanion {
}
