package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The date picker's month view: the month list, the label naming the month shown, that month,
 * and the buttons that step to the month before and after it.
 */
public final class CalendarFragment {
    public final RecyclerView recyclerView;
    public final TextView monthLabel;
    public final View previousButton;
    public final View nextButton;
    public CalendarMonth currentMonth;

    public CalendarFragment(RecyclerView recyclerView, TextView monthLabel, View previousButton, View nextButton) {
        this.recyclerView = recyclerView;
        this.monthLabel = monthLabel;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
    }

    /**
     * Enables each step button while the list holds a month on its side of the given position.
     */
    public void setMonth(int position) {
        nextButton.setEnabled(position + 1 < recyclerView.getAdapter().getItemCount());
        previousButton.setEnabled(position - 1 >= 0);
    }
}
