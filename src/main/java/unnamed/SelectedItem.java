package unnamed;

/**
 * An item a ViewCallback is told was selected.
 */
public interface SelectedItem {
}
