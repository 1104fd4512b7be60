package unnamed;

import java.util.Calendar;

/**
 * One month of the date picker, kept as a UTC calendar at the first day of that month.
 */
public final class CalendarMonth {
    public final Calendar calendar;

    public CalendarMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar = CalendarUtils.getCalendar(calendar);
    }

    public int monthsUntil(CalendarMonth other) {
        return (other.calendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)) * 12
                + other.calendar.get(Calendar.MONTH) - calendar.get(Calendar.MONTH);
    }
}
