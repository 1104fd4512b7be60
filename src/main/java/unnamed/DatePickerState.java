package unnamed;

/**
 * The bounds of a date picker: the first month it shows.
 */
public final class DatePickerState {
    public final CalendarMonth firstMonth;

    public DatePickerState(CalendarMonth firstMonth) {
        this.firstMonth = firstMonth;
    }
}
