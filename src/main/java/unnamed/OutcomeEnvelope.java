package unnamed;

/**
 * A result and whether it came from a transaction the SDK just received (null when not told).
 */
public final class OutcomeEnvelope {
    public final Object outcome;
    public final Boolean fromTransaction;

    public OutcomeEnvelope(Object outcome, Boolean fromTransaction) {
        this.outcome = outcome;
        this.fromTransaction = fromTransaction;
    }
}
