package unnamed;

public final class ConnectionPair {
    public final Callback2 callback;
    public final Host host;

    public ConnectionPair(Host host, Callback2 callback) {
        // A null host throws NullPointerException here, but the callback may be null.
        host.getClass();
        this.callback = callback;
        this.host = host;
    }
}
