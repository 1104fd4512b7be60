package unnamed;

/**
 * The outcome of one backend call: the request, its response, and what went wrong, if anything.
 */
public final class BackendCallResult {
    public final BackendRequest request;
    public final BackendResponse response;
    public final Throwable error;

    public BackendCallResult(BackendRequest request, BackendResponse response, Throwable error) {
        this.request = request;
        this.response = response;
        this.error = error;
    }

    // The last three parts (retry and timing details) are not kept.
    public static BackendCallResult create(BackendRequest request, BackendResponse response, Throwable error, Object retry, Object sentAt, Object receivedAt) {
        return new BackendCallResult(request, response, error);
    }
}
