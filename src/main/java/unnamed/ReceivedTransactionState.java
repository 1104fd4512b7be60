package unnamed;

/**
 * A purchase whose customer info has arrived.
 */
public final class ReceivedTransactionState extends TransactionState {
    public final StoreTransactionBuilder transaction;

    public ReceivedTransactionState(StoreTransactionBuilder transaction) {
        this.transaction = transaction;
    }
}
