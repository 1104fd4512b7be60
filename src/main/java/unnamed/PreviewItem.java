package unnamed;

/**
 * An item a ViewCallback is told is being previewed.
 */
public interface PreviewItem {
}
