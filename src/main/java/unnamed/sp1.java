package unnamed;

/**
 * The outcome of one backend call: the request, its response, and what went wrong, if anything.
 */
public final class sp1 {
    public final kq3 request;
    public final zl3 response;
    public final Throwable error;

    public sp1(kq3 request, zl3 response, Throwable error) {
        this.request = request;
        this.response = response;
        this.error = error;
    }

    // The last three parts (retry and timing details) are not kept.
    public static sp1 E(kq3 request, zl3 response, Throwable error, Object retry, Object sentAt, Object receivedAt) {
        return new sp1(request, response, error);
    }
}
