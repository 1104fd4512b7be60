/*
 * Exercises an assortment of widget helpers under Robolectric. It covers a calendar that names the
 * month in view from a scrolled list, a layout runner for RecyclerView, fade and easing
 * animations, a text watcher that drives an end icon, and saved-state parcels. It also covers
 * downloaded-font callbacks, a tint-keeping drawable wrapper, a suggestion-row holder, and window
 * and StrictMode helpers. Most tests build real platform views, act on them, then idle the main
 * looper so posted work runs before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetBehavioursTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A list of {@code count} items, each {@code size} pixels along the list. */
    static final class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The count is left mutable so a test can change it without notifying the adapter.
         */
        int count;
        final int size;

        Items(int count, int size) {
            this.count = count;
            this.size = size;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each bound item takes a size-by-size box, so item positions along the list are
            // multiples of size.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /**
     * Measures and lays out a view at exactly 100 by 100 without attaching it to a window.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
    }

    private CalendarFragment scrolledCalendar(int dx) {
        RecyclerView months = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        months.setLayoutManager(layoutManager);
        // Every month is 100 pixels wide, the same as the laid-out list, so one month fills the
        // view until the list is scrolled.
        months.setAdapter(new Items(24, 100));
        CalendarFragment fragment = new CalendarFragment(months, new TextView(context), new View(context), new View(context));
        // The month list starts from January 2024 in UTC, so position 13 is February 2025, 14 is
        // March 2025 and 15 is April 2025.
        Calendar january = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        january.set(2024, Calendar.JANUARY, 10);
        months.addOnScrollListener(new CalendarMonthScrollListener(fragment, new MonthsAdapter(new DatePickerState(new CalendarMonth(january)))));
        // Puts position 14 flush with the start before layout, so the dx scroll below leaves half
        // of 14 and half of a neighbour in view.
        layoutManager.scrollToPositionWithOffset(14, 0);
        layOut(months);
        months.scrollBy(dx, 0);
        return fragment;
    }

    @Test
    public void calendarMonthFollowsTheMonthList() {
        // Months 14 and 15 are both in view; scrolling forward names the later one.
        CalendarFragment fragment = scrolledCalendar(50);
        // Position 15, counted from January 2024, is April 2025.
        assertEquals("April 2025", fragment.monthLabel.getText().toString());
        // currentMonth moves together with the label.
        assertEquals(Calendar.APRIL, fragment.currentMonth.calendar.get(Calendar.MONTH));
        assertTrue(fragment.previousButton.isEnabled() && fragment.nextButton.isEnabled());
    }

    @Test
    public void scrollingBackNamesTheEarlierMonth() {
        // Scrolling 50 pixels back leaves positions 13 and 14 in view, and the label names 13,
        // February 2025.
        assertEquals("February 2025", scrolledCalendar(-50).monthLabel.getText().toString());
    }

    private RecyclerView attachedList(boolean fixedSize, Items items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setHasFixedSize(fixedSize);
        list.setAdapter(items);
        activity.setContentView(list, new ViewGroup.LayoutParams(100, 100));
        // Idles the main looper so the first layout pass has run before the test reads the
        // children.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void fixedSizeListIsReLaidOutOnTheNextFrame() {
        Items items = new Items(3, 10);
        RecyclerView list = attachedList(true, items);
        assertEquals(3, list.getChildCount());
        // Grows the count without notifying the adapter, so only a fresh layout pass can show the
        // new items.
        items.count = 5;
        new LayoutRunner(list).runOrRequestLayout();
        // For a fixed-size list the runner does not request layout, yet after a short idle all
        // five items are laid out, so the pass is posted for a later frame.
        assertFalse(list.isLayoutRequested());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(5, list.getChildCount());
    }

    @Test
    public void listWithoutFixedSizeRequestsLayout() {
        RecyclerView list = attachedList(false, new Items(3, 10));
        new LayoutRunner(list).runOrRequestLayout();
        // Without a fixed size, the runner requests layout on the list instead.
        assertTrue(list.isLayoutRequested());
    }

    @Test
    public void refreshSpinnerFades() {
        AnimatedView spinner = new AnimatedView(context);
        new AlphaChangeAnimation(spinner, 76, 255).applyTransformation(0.5f, new Transformation());
        // Halfway between 76 and 255 is 76 + 179 × 0.5 = 165.5, which the drawable holds as 165.
        assertEquals(165, spinner.progressDrawable.getAlpha());
    }

    @Test
    public void easingCurvesDriveAViewAnimation() {
        View view = new View(context);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fade.setInterpolator(new AlphaInterpolator(0));
        fade.setCurrentFraction(0.5f);
        // When alpha is animated from 0 to 1, a value of 0.7 at the halfway fraction means this
        // interpolator returns 0.7 there.
        assertEquals(0.7f, view.getAlpha(), 1e-6f);
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, "translationX", 0f, 100f);
        slide.setInterpolator(new EaseOutQuintInterpolator(0));
        slide.setCurrentFraction(0.5f);
        // A translation of 96.875 out of 100 means the interpolator returns 0.96875 at the
        // midpoint, which is 1 − 0.5^5.
        assertEquals(96.875f, view.getTranslationX(), 1e-4f);
    }

    @Test
    public void endIconFollowsTheFieldText() {
        EditText field = new EditText(context);
        ImageView clearIcon = new ImageView(context);
        TextFieldPresenter presenter = new TextFieldPresenter();
        field.addTextChangedListener(new FieldTextWatcher(presenter));
        // Typing goes on with no end icon set.
        field.setText("x");
        presenter.endIcon = new FieldTextListener() {
            @Override
            public void beforeChange() {
            }

            @Override
            public void afterChange() {
                // The icon shows only while the field has text.
                clearIcon.setVisibility(field.length() > 0 ? View.VISIBLE : View.GONE);
            }
        };
        field.setText("a");
        assertEquals(View.VISIBLE, clearIcon.getVisibility());
        // Clearing the field hides the icon again through the same watcher.
        field.setText("");
        assertEquals(View.GONE, clearIcon.getVisibility());
    }

    @Test
    public void menuStateSurvivesAParcel() {
        BundleSavedState state = new BundleSavedState(AbsSavedState.EMPTY_STATE);
        state.bundle = new Bundle();
        state.bundle.putInt("android:menu:checked", 3);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the first value written.
        parcel.setDataPosition(0);
        // Reads the state back through the class-loader-aware creator with a null loader.
        BundleSavedState restored = ((Parcelable.ClassLoaderCreator<BundleSavedState>) BundleSavedState.CREATOR)
                .createFromParcel(parcel, null);
        assertEquals(3, restored.bundle.getInt("android:menu:checked"));
        // The empty super state is restored as the shared EMPTY_STATE instance.
        assertSame(AbsSavedState.EMPTY_STATE, restored.getSuperState());
    }

    @Test
    public void optionalBundleIsReadAfterItsFlag() {
        Parcel parcel = Parcel.obtain();
        // The first record is a flag of 0 with nothing after it; the second is a flag of 1
        // followed by a bundle, so the reader must consume the flag before the bundle.
        parcel.writeInt(0);
        parcel.writeInt(1);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // A flag of 0 gives null and moves the read position past that int only, so the next read
        // starts at the second flag.
        assertNull(BundleParcelUtil.readBundle(parcel));
        assertEquals("v", ((Bundle) BundleParcelUtil.readBundle(parcel)).getString("k"));
    }

    @Test
    public void activityStartsWithBasicOptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.startActivity(new Intent(Intent.ACTION_VIEW), ActivityOptionsFactory.basicOptions().toBundle());
        // The started intent carries an options bundle, so basicOptions produced a non-null
        // bundle.
        assertTrue(shadowOf(activity).getNextStartedActivityForResult().options != null);
    }

    @Test
    public void downloadedFontReachesTheTextViewFromTheFontsThread() throws InterruptedException {
        TextView text = new TextView(context);
        FontStyleHelper helper = new FontStyleHelper();
        // The helper must be waiting for an async font for the callback to accept one.
        helper.asyncFontPending = true;
        // The view is held through a weak reference, so the callback does not keep the TextView
        // alive.
        TypefaceCallback callback = new TypefaceCallback(helper, -1, 0, new WeakReference<>(text));
        String[] threadName = new String[1];
        Thread fonts = new FontsThread(() -> {
            threadName[0] = Thread.currentThread().getName();
            // This runs on the fonts thread with a main-thread handler, so the typeface reaches
            // the view only once the main looper runs.
            callback.callbackSuccessAsync(Typeface.SERIF, new Handler(Looper.getMainLooper()));
        });
        fonts.start();
        fonts.join();
        shadowOf(Looper.getMainLooper()).idle();
        // FontsThread runs its task on a thread named "fonts-androidx".
        assertEquals("fonts-androidx", threadName[0]);
        assertSame(Typeface.SERIF, helper.typeface);
        assertSame(Typeface.SERIF, text.getTypeface());
    }

    @Test
    public void fontForAnAttachedViewIsPosted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        activity.setContentView(text);
        FontStyleHelper helper = new FontStyleHelper();
        helper.asyncFontPending = true;
        new TypefaceCallback(helper, -1, 0, new WeakReference<>(text)).onFontRetrieved(Typeface.SERIF);
        // For an attached view, the new typeface is posted rather than applied straight away.
        assertFalse(text.getTypeface() == Typeface.SERIF);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Typeface.SERIF, text.getTypeface());
    }

    @Test
    public void fontArrivingAfterTheWaitIsDropped() {
        TextView text = new TextView(context);
        Typeface before = text.getTypeface();
        FontStyleHelper helper = new FontStyleHelper();
        // No async font is pending here, so the late font is ignored: the helper keeps no typeface
        // and the view keeps its old one.
        new TypefaceCallback(helper, -1, 0, new WeakReference<>(text)).onFontRetrieved(Typeface.SERIF);
        assertNull(helper.typeface);
        assertSame(before, text.getTypeface());
    }

    @Test
    public void wrappedDrawableKeepsItsTint() {
        MaterialShapeDrawable shape = new MaterialShapeDrawable();
        ImageView image = new ImageView(context);
        image.setImageDrawable(new TintableDrawableWrapper(shape));
        image.setImageTintList(ColorStateList.valueOf(Color.RED));
        // The image tint stops at the wrapper and never reaches the wrapped shape.
        assertNull(shape.getTintList());
        // The constant state makes a new wrapper, not a bare copy of the shape.
        assertTrue(image.getDrawable().getConstantState().newDrawable() instanceof TintableDrawableWrapper);
    }

    @Test
    public void suggestionRowViewsAreFound() {
        LinearLayout row = new LinearLayout(context);
        int[] ids = {android.R.id.text1, android.R.id.text2, android.R.id.icon1, android.R.id.icon2,
                com.softwarepros.dozara.R.id.edit_query};
        View[] views = {new TextView(context), new TextView(context), new ImageView(context), new ImageView(context),
                new ImageView(context)};
        for (int i = 0; i < ids.length; i++) {
            views[i].setId(ids[i]);
            row.addView(views[i]);
        }
        // The holder finds each child by id: the two text ids, the two icon ids and the edit-query
        // id.
        SuggestionViewHolder holder = new SuggestionViewHolder(row);
        assertSame(views[0], holder.title);
        assertSame(views[1], holder.subtitle);
        assertSame(views[2], holder.icon);
        assertSame(views[3], holder.secondaryIcon);
        assertSame(views[4], holder.editQueryIcon);
    }

    @Test
    public void windowHelpersSetCutoutAndHeading() {
        TextView title = new TextView(context);
        WindowCompatHelper.setAccessibilityHeading(title);
        assertTrue(title.isAccessibilityHeading());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        WindowCompatHelper.setShortEdgesCutout(params);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);
        // The later call replaces the short-edges mode with always.
        WindowCompatHelper.setAlwaysCutout(params);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, params.layoutInDisplayCutoutMode);
    }

    @Test
    public void unsafeIntentLaunchIsPermittedAgain() {
        StrictMode.VmPolicy permitted = StrictModePolicies.allowUnsafeIntentLaunch(
                new StrictMode.VmPolicy.Builder().detectUnsafeIntentLaunch()).build();
        // The policy's text matches that of a policy with nothing detected, which shows that the
        // unsafe-intent detection was turned off again.
        assertEquals(new StrictMode.VmPolicy.Builder().build().toString(), permitted.toString());
    }
}
