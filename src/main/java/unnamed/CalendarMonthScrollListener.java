/*
 * On every scroll of the months list, works out which month is now in view from the list's layout
 * manager and the adapter's first month, and stores it as the fragment's current month. It then
 * writes a localized month-and-year label for that month and hands the fragment the month count
 * from the first month. The adapter's constraints and the fragment's recycler view and label are
 * read on each call, so they must be set before scrolling starts.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarMonthScrollListener extends RecyclerView.OnScrollListener {
    public final MonthsAdapter adapterHolder;
    public final CalendarFragment materialCalendar;

    public CalendarMonthScrollListener(CalendarFragment fragment, MonthsAdapter adapter) {
        materialCalendar = fragment;
        adapterHolder = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int scrollX, int scrollY) {
        // The first month in these constraints is the month at adapter position 0, so a position
        // counts months from it.
        DatePickerState stateViewModel = adapterHolder.constraints;

        RecyclerView monthsRecycler = materialCalendar.recyclerView;
        int position;

        // A negative scrollX takes the first visible position, or -1 when none is visible;
        // otherwise the last visible one.
        if (scrollX < 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) monthsRecycler.getLayoutManager();
            position = layoutManager.findFirstVisibleItemPosition();
        } else {
            LinearLayoutManager layoutManager = (LinearLayoutManager) monthsRecycler.getLayoutManager();
            position = layoutManager.findLastVisibleItemPosition();
        }

        // The position becomes a month offset from the first month, e.g. a first month of January
        // and position 3 give April.
        Calendar currentMonth = CalendarUtils.getCalendar(stateViewModel.firstMonth.calendar);
        currentMonth.add(Calendar.MONTH, position);
        CalendarMonth month = materialCalendar.currentMonth = new CalendarMonth(currentMonth);

        TextView monthLabel = materialCalendar.monthLabel;
        // A second calendar is built for the same month, pinned to day 1, so the label formats the
        // start of the month.
        Calendar firstOfMonth = CalendarUtils.getCalendar(stateViewModel.firstMonth.calendar);
        firstOfMonth.add(Calendar.MONTH, position);
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        Calendar calendarUTC = CalendarUtils.getCalendar(firstOfMonth);
        calendarUTC.get(Calendar.MONTH);
        calendarUTC.get(Calendar.YEAR);
        calendarUTC.getMaximum(Calendar.DAY_OF_WEEK);
        calendarUTC.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendarUTC.getTimeInMillis();
        long millisFirst = calendarUTC.getTimeInMillis();
        Locale locale = Locale.getDefault();
        // The "yMMMM" skeleton asks for the full month name with the year, ordered for the default
        // locale.
        DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMM", locale);
        // The formatter reads the instant in UTC rather than the device time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Standalone capitalization suits a label that is not inside a sentence.
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        monthLabel.setText(dateFormat.format(new Date(millisFirst)));

        materialCalendar.setMonth(stateViewModel.firstMonth.monthsUntil(month));
    }
}
