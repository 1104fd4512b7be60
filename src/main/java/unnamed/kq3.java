package unnamed;

/**
 * A backend request: its method and URL.
 */
public final class kq3 {
    public final String method;
    public final String url;

    public kq3(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
