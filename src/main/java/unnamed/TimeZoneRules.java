package unnamed;

import java.util.List;

/**
 * The rules of a time zone: which offsets hold at an instant or a local date-time.
 */
public abstract class TimeZoneRules {
    public TimeZoneRules(int unused) {
    }

    public abstract List getValidOffsets(DateTimeValue dateTime);

    public abstract OffsetTransition getTransition(DateTimeValue dateTime);

    public abstract UtcOffset getOffset(InstantValue instant);

    public abstract boolean isValidOffset(DateTimeValue dateTime, UtcOffset offset);
}
