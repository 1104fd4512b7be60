package unnamed;

/**
 * A backend response: its status code and body.
 */
public final class zl3 {
    public final int code;
    public final String body;

    public zl3(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
