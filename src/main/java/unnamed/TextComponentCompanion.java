package unnamed;

/**
 * TextComponent's companion.
 */
public final class TextComponentCompanion {
}
