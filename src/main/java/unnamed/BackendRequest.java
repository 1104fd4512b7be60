package unnamed;

/**
 * A backend request: its method and URL.
 */
public final class BackendRequest {
    public final String method;
    public final String url;

    public BackendRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
