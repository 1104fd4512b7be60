package unnamed;

/**
 * The holder of a {@link StateHost}'s state.
 */
public interface StateHolderView {
}
