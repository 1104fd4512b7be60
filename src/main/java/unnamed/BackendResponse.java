package unnamed;

/**
 * A backend response: its status code and body.
 */
public final class BackendResponse {
    public final int code;
    public final String body;

    public BackendResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
