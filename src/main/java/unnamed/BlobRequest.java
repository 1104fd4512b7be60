/*
 * Carries the id that BlobPrefetcher.getBlob uses as its lookup key.
 */
package unnamed;

public final class BlobRequest {
    public final String id;

    public BlobRequest(String id) {
        this.id = id;
    }
}
