/*
 * Exercises ClickDispatcher, a click listener whose kind code picks what a click does to its
 * target. The click helper builds a dispatcher and fires it with a spare button view, so each test
 * only checks the target's state afterwards: cleared text fields, closed dialogs and sheets, run
 * callbacks, toggled password visibility, events queued by a ReactViewGroup, and finishing
 * activities. Robolectric provides the context and activities.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.dornetia.sdk.paywall.view.DornetiaPaywallActivity
import com.facebook.react.views.view.ReactViewGroup
import com.swmansion.rnscreens.ScreenStackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private val context = RuntimeEnvironment.getApplication()
    private val button = View(context)

    /**
     * The clicked view is never asserted on; only the kind and target decide the outcome.
     */
    private fun click(kind: Int, target: Any) = ClickDispatcher(kind, target).onClick(button)

    @Test
    fun clearTextIconEmptiesTheFieldAndHidesItself() {
        // Clearing the text must also hide the end icon, which is set visible by default.
        val icon = ClearTextEndIcon(EditText(context).apply { setText("abc") }, View(context))
        click(0, icon)
        assertEquals("", icon.editText.text.toString())
        assertEquals(View.GONE, icon.endIcon.visibility)
    }

    @Test
    fun clickableItemRunsItsListenerThenTellsItsOwner() {
        val calls = mutableListOf<String>()
        // The expected order shows the item's own listener fires before the owner callback.
        val item = ClickableItem { calls += "owner" }.apply { onClickListener = View.OnClickListener { calls += "listener" } }
        click(1, item)
        assertEquals(listOf("listener", "owner"), calls)
    }

    @Test
    fun customerCenterButtonAsksToLeave() {
        val viewModel = CustomerCenterViewModel()
        click(2, viewModel)
        assertTrue(viewModel.dismissRequested)
    }

    @Test
    fun sheetScreenClosesOnATouchOutsideOnlyWhenItSaysSo() {
        val fragment = object : ScreenStackFragment(), ScreenFragmentHandle {}
        // With the flag false a click leaves the fragment alone; the same click with true
        // dismisses it.
        click(3, SheetScreen(false, fragment))
        assertFalse(fragment.isDismissed)
        click(3, SheetScreen(true, fragment))
        assertTrue(fragment.isDismissed)
    }

    @Test
    fun dialogSheetsAreCancelledOrDismissed() {
        val dialog = Dialog(context).apply { show() }
        // Kinds 4, 11 and -1 each close the dialog through a different wrapper or directly; the
        // dialog is shown again before each so every kind starts from a showing dialog.
        click(4, SheetDialogHost(dialog))
        assertFalse(dialog.isShowing)
        dialog.show()
        click(11, SheetHost(dialog))
        assertFalse(dialog.isShowing)
        dialog.show()
        click(-1, dialog)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun actionsAndCallbacksRun() {
        var runs = 0
        // Kinds 5, 13 and 8 each raise runs once; reaching 3 proves kind 8 invokes its callback
        // with true, since false would not count.
        click(5, OnboardingStep({ runs++ } as () -> Unit))
        click(13, { runs++ } as () -> Unit)
        click(8, { done: Boolean -> if (done) runs++ } as (Boolean) -> Unit)
        assertEquals(3, runs)
    }

    @Test(expected = NotImplementedError::class)
    fun pendingScreenHasNoJobYet() = click(7, PendingScreen())

    @Test
    fun passwordToggleShowsAndHidesThePasswordKeepingTheCursor() {
        // The cursor is placed at 3 so the test can check that toggling keeps it there.
        val field = EditText(context).apply { setText("secret"); transformationMethod = PasswordTransformationMethod.getInstance(); setSelection(3) }
        val icon = PasswordToggleEndIcon(field, View(context))
        // The first click removes the mask, showing the password, and selects the icon; the second
        // click restores PasswordTransformationMethod.
        click(9, icon)
        assertEquals(null, field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        assertTrue(icon.endIcon.isSelected)
        click(9, icon)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun reactViewClickGoesToJavaScript() {
        val view = ReactViewGroup(context).apply { id = 7 }
        // The click becomes one topClick event tagged with the view id, 7.
        click(10, view)
        assertEquals(listOf("topClick:7"), view.sentEvents)
    }

    @Test
    fun screenHeaderBackButtonGoesBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The header back button finishes the hosting activity, as does kind 14 on the paywall
        // activity.
        click(12, ScreenController(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paywallActivityButtonLeavesIt() {
        val activity = Robolectric.buildActivity(DornetiaPaywallActivity::class.java).setup().get()
        click(14, activity)
        assertTrue(activity.isFinishing)
    }
}
