/*
 * Checks PaywallActionMapper, which picks one transformation from the integer kind given to its
 * constructor and applies it to the single argument of invoke. Most kinds are reducers that take a
 * PaywallViewState or PresentationLifecycleState and return a changed state. Other kinds format
 * messages, parse a tag, declare serialization descriptor elements, map a button method or release
 * a target. Tests reuse the state fixture as their baseline, so they rely on reducers returning
 * new values instead of changing their input.
 */
package unnamed

import com.dornetia.sdk.models.paywall.Paywall
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle
import com.dornetia.sdk.paywall.presentation.PaywallInfo
import com.dornetia.sdk.paywall.view.PaywallView
import com.dornetia.sdk.paywall.view.PaywallViewState
import com.dornetia.sdk.paywall.view.PaywallViewState.LoadingState
import com.dornetia.sdk.paywall.view.PresentationLifecycleState
import com.dornetia.sdk.paywall.view.webview.WebviewError
import com.dornetia.sdk.config.options.DornetiaOptions
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult
import com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaywallActionMapperTest {
    /**
     * Minimal paywall state whose default flags and counters the reducer tests compare against.
     */
    private val state = PaywallViewState(Paywall(PaywallInfo("pw", "Paywall", "https://paywalls.invalid/pw", null)))

    /**
     * Builds a new mapper for each call and returns invoke's untyped result; callers cast it to
     * the type they expect.
     */
    private fun map(kind: Int, arg: Any?) = PaywallActionMapper(kind).invoke(arg)

    private fun reduce(kind: Int, from: PaywallViewState = state) = map(kind, from) as PaywallViewState

    @Test
    fun updateHandedOverIsAppliedToItsView() {
        val view = PaywallView(RuntimeEnvironment.getApplication(), state.paywall, { DornetiaOptions() })
        // Kind 0 takes a view paired with an update, applies the update to that view's state and
        // returns the new state, so both the returned state and the view show the shimmer.
        val updated = map(0, PaywallViewUpdate(view, PaywallViewState.Updates.ShimmerStarted)) as PaywallViewState
        assertTrue(updated.isShimmerVisible && view.state.isShimmerVisible)
    }

    @Test
    fun presentationReducers() {
        // Sets the result, the callback flag and the presented flag, and clears the prepare flag,
        // so each clearing reducer makes a visible change.
        val dismissed = state.copy(paywallResult = PaywallResult.Declined(), callbackInvoked = true, isPresented = true, presentationWillPrepare = false)
        // Kind 1 clears the result; kind 2 marks the callback invoked.
        assertNull(reduce(1, dismissed).paywallResult)
        assertTrue(reduce(2).callbackInvoked)
        // Kind 3 resets the state for a new presentation: not presented, no result, and preparing
        // again.
        reduce(3, dismissed).let { assertFalse(it.isPresented); assertNull(it.paywallResult); assertTrue(it.presentationWillPrepare) }
        assertFalse(reduce(8).presentationWillPrepare)
        // Kind 10 restarts preparation: will-prepare is set and did-finish-prepare is cleared.
        // Kind 12 marks the paywall presented and prepared.
        reduce(10, dismissed.copy(presentationDidFinishPrepare = true)).let { assertTrue(it.presentationWillPrepare); assertFalse(it.presentationDidFinishPrepare) }
        reduce(12).let { assertTrue(it.isPresented && it.presentationDidFinishPrepare) }
        // Kind 11 stamps lastOpen with a positive value.
        assertTrue(reduce(11).lastOpen!! > 0)
        val config = PaywallViewState.Updates.SetPresentationConfig.applyTo(PaywallPresentationStyle.Modal, {}, state)
        assertSame(PaywallPresentationStyle.Modal, config.presentationStyle)
    }

    @Test
    fun clearingReducers() {
        // Fills all three nullable fields so kinds 4, 5 and 6 can each be seen to clear one.
        val full = state.copy(statePublisher = {}, unsavedOccurrence = "occurrence", viewCreatedCompletionBlock = {})
        assertNull(reduce(4, full).statePublisher)
        assertNull(reduce(5, full).unsavedOccurrence)
        assertNull(reduce(6, full).viewCreatedCompletionBlock)
    }

    @Test
    fun crashRetryAndLoadingReducers() {
        // Kind 7 adds one to crashRetries, so applying it twice from 0 gives 2. Kind 9 sets it
        // back to 0.
        assertEquals(2, reduce(7, reduce(7)).crashRetries)
        assertEquals(0, reduce(9, reduce(7)).crashRetries)
        // Kind 14 shows the shimmer and kind 13 hides it. Kind 17 sets LoadingUrl and kind 16 sets
        // LoadingFailed.
        assertTrue(reduce(14).isShimmerVisible)
        assertFalse(reduce(13, reduce(14)).isShimmerVisible)
        assertEquals(LoadingState.LoadingUrl, reduce(17).loadingState)
        assertEquals(LoadingState.LoadingFailed, reduce(16).loadingState)
        // Kind 15 sets the failed state and hides the shimmer together.
        reduce(15, reduce(14)).let { assertEquals(LoadingState.LoadingFailed, it.loadingState); assertFalse(it.isShimmerVisible) }
    }

    @Test
    fun webviewErrorMessage() {
        // Kind 18 orders the message as URL, code, description, although the error's constructor
        // takes the code first and the URL last.
        assertEquals("The paywall page https://p.invalid failed to load: -2 host lookup",
            map(18, WebviewError.NetworkError(-2, "host lookup", "https://p.invalid")))
    }

    @Test
    fun versionNumberOfATag() {
        // Kind 19 reads the number after "v": "v2" gives 2, and a non-numeric tag such as "vx"
        // gives 0.
        assertEquals(2, map(19, "v2"))
        assertEquals(0, map(19, "vx"))
    }

    @Test
    fun lifecycleReducers() {
        val lifecycle = PresentationLifecycleState(pendingFailure = IllegalStateException())
        // Kind 20 drops the pending failure, kind 21 defers the failure until the view is created,
        // and kind 22 stops watching the load.
        assertNull((map(20, lifecycle) as PresentationLifecycleState).pendingFailure)
        assertTrue((map(21, lifecycle) as PresentationLifecycleState).deferFailureUntilViewCreated)
        assertFalse((map(22, lifecycle) as PresentationLifecycleState).isWatchingLoad)
    }

    /**
     * Runs a kind inside the descriptor builder with the builder as its argument, so that kind
     * declares the elements.
     */
    private fun describe(kind: Int): SerialDescriptor = buildClassSerialDescriptor("d") { map(kind, this) }

    @Test
    fun offeringContextDescriptorHasOptionalTrailingFields() {
        val descriptor = describe(23)
        assertEquals("offeringIdentifier", descriptor.getElementName(0))
        // Kind 23 declares eight elements: indexes 0 to 2 are required and 3 to 7 are optional.
        assertEquals((0 until 8).map { it >= 3 }, (0 until 8).map { descriptor.isElementOptional(it) })
    }

    @Test
    fun pricingPhaseDescriptorUsesSnakeCaseKeys() {
        // Kind 24 declares exactly four elements, in this order, with snake_case names.
        assertEquals(listOf("billing_period", "recurrence_mode", "billing_cycle_count", "price"), describe(24).let { d -> (0 until d.elementsCount).map { d.getElementName(it) } })
    }

    @Test
    fun unknownButtonMethodAndRelease() {
        // Kind 25 maps an unrecognised method string to the Unknown singleton.
        assertSame(PurchaseButtonComponent.Method.Unknown.INSTANCE, map(25, "open_sheet"))
        var releases = 0
        val target = ReleaseTarget { releases++ }
        // Kind 26 is applied twice but releases the target only once.
        map(26, target)
        map(26, target)
        assertEquals(1, releases)
    }

    @Test
    fun productQueryLogLine() {
        // Kind 27 names the product type and then joins the ids with ", " in the order the linked
        // set keeps them.
        assertEquals("Querying the store for subs products: annual, monthly", map(27, ProductDetailsQuery("subs", linkedSetOf("annual", "monthly"))))
    }

    @Test(expected = ClassCastException::class)
    fun unknownKindThrows() {
        // Kind 28 with a string argument ends in a ClassCastException, which the test expects.
        map(28, "x")
    }
}
