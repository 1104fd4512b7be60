package unnamed;

/**
 * Where a purchase stands.
 */
public abstract class TransactionState {
}
