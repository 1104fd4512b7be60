package unnamed;

/**
 * A connection waiting for the user to sign in.
 */
public final class PendingSignIn {
    public final ConnectionCallback callback;

    public PendingSignIn(ConnectionCallback callback) {
        this.callback = callback;
    }
}
