package unnamed;

/**
 * Gives access to a StateHolderView and a Snapshot.
 */
public interface StateHost {
    StateHolderView getStateHolder();

    Snapshot getSnapshot();
}
