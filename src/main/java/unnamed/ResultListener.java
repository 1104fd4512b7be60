package unnamed;

/**
 * Receives what was found for a product id.
 */
public interface ResultListener {
    void onResult(String productId, Object result);
}
