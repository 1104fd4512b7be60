package unnamed;

// The onTimeout(ms) clause of a select.
public final class TimeoutClause {
    public final long timeMillis;

    public TimeoutClause(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
