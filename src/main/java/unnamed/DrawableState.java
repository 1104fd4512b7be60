package unnamed;

/**
 * Where a toolbar icon's loading stands: loaded, or missing.
 */
public interface DrawableState {
}
