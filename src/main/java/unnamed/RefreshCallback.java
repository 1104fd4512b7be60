package unnamed;

/**
 * Learns whether a refresh succeeded.
 */
public interface RefreshCallback {
    void onRefreshed(boolean success);
}
