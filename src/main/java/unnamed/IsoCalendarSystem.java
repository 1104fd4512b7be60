/*
 * ISO calendar system shared through INSTANCE, with a proleptic leap-year test.
 */
package unnamed;

import java.io.Serializable;

public final class IsoCalendarSystem extends CalendarSystem implements Serializable {
    public static final IsoCalendarSystem INSTANCE = new IsoCalendarSystem();

    public static boolean isLeapYear(long prolepticYear) {
        // (year & 3) == 0 tests divisibility by 4, negative years included. For example, 1900 is
        // divisible by 100 but not by 400, so it is not a leap year, while 2000 is.
        return ((prolepticYear & 3) == 0) && ((prolepticYear % 100) != 0 || (prolepticYear % 400) == 0);
    }

    public IsoCalendarSystem() {
        super(0);
    }
}
