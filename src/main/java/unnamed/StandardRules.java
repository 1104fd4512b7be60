package unnamed;

/**
 * Rules read from the time-zone database.
 */
public abstract class StandardRules {
    public abstract boolean isFixedOffset();

    public abstract UtcOffset getOffset(InstantValue instant);
}
