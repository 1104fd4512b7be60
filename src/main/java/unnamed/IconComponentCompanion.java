package unnamed;

/**
 * IconComponent's companion.
 */
public final class IconComponentCompanion {
}
