package unnamed;

/**
 * The date picker's month list adapter, as its scroll listener sees it: it holds the picker's
 * bounds, whose first month is position 0 of the list.
 */
public final class MonthsAdapter {
    public final DatePickerState constraints;

    public MonthsAdapter(DatePickerState constraints) {
        this.constraints = constraints;
    }
}
