package unnamed;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public final class CalendarUtils {
    /** The clock the date picker reads today from; empty means the system clock. */
    public static final AtomicReference timeSource = new AtomicReference();

    /**
     * A UTC calendar at the start of the given calendar's day.
     */
    public static Calendar getCalendar(Calendar calendar) {
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
