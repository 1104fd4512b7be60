package unnamed;

/**
 * Told of a completed purchase and the customer info it gave.
 */
public interface TransactionHandler {
    void handle(ProductInfo transaction, StoreTransactionBuilder customerInfo);
}
