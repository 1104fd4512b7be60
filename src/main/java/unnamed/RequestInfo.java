package unnamed;

/**
 * An image request: the local file it reads.
 */
public final class RequestInfo {
    public final String sourcePath;

    public RequestInfo(String sourcePath) {
        this.sourcePath = sourcePath;
    }
}
