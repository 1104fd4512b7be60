package unnamed;

import java.util.Map;

/**
 * An error as JavaScript receives it: the numeric code, the message and the detail map.
 */
public final class ErrorPayload {
    public final int code;
    public final String message;
    public final Map info;

    public ErrorPayload(int code, String message, Map info) {
        this.code = code;
        this.message = message;
        this.info = info;
    }
}
