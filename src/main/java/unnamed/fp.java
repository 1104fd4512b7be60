package unnamed;

/**
 * A store billing: i() is the listener told of purchase updates it failed to deliver.
 */
public abstract class fp {
    public ks3 listener;

    public final ks3 i() {
        return this.listener;
    }
}
