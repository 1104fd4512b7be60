package unnamed;

/**
 * ImageComponent's companion.
 */
public final class ImageComponentCompanion {
}
