package unnamed;

/**
 * Holds the connection a sign-out applies to.
 */
public final class ConnectionHolder {
    public final Object connection;

    public ConnectionHolder(Object connection) {
        this.connection = connection;
    }
}
