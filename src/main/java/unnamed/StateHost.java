package unnamed;

/**
 * Gives access to a StateHolder and a Snapshot.
 */
public interface StateHost {
    StateHolder getStateHolder();

    Snapshot getSnapshot();
}
