/*
 * Drives DispatchRunnable, whose last constructor argument picks what run does, against result
 * registries, a payload receiver and the React Native toast module. The registry tests build a
 * ComponentResultRegistry by hand, with request code 5 leading to key k. Whether k has a callback
 * decides whether a result is delivered at once or parked in pendingResults under k.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.react.modules.toast.ToastModule
import com.softwarepros.dozara.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val failure = IntentSender.SendIntentException("not sent")

    @Test
    fun failedIntentSenderLaunchIsReportedToTheLauncher() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var result: ActivityResult? = null
        // Launching through the real registry records a started activity whose request code ties
        // the failure back to this launcher.
        activity.activityResultRegistry.register("k", ActivityResultContracts.StartActivityForResult()) { result = it }.launch(Intent("x"))
        val requestCode = shadowOf(activity).nextStartedActivityForResult.requestCode
        // Kind 0 turns the send failure into a cancelled result whose data carries the exception
        // under the contract's extra key.
        DispatchRunnable(activity.activityResultRegistry, requestCode, failure, 0).run()
        assertEquals(Activity.RESULT_CANCELED, result!!.resultCode)
        assertSame(failure, result!!.data!!.getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"))
    }

    /**
     * Request code 5 maps to key k, which has a contract, the given callback or none, and an entry
     * in launchedKeys.
     */
    private fun registry(callback: ActivityResultCallback<Any?>?) = ComponentResultRegistry().apply {
        keysByRequestCode[5] = "k"
        callbacksByKey["k"] = ConnectionPair(ActivityResultContracts.StartActivityForResult(), callback)
        launchedKeys += "k"
    }

    @Test
    fun synchronousResultGoesToTheLaunchedCallbackOrWaits() {
        val results = mutableListOf<Any?>()
        // Kind 1 hands the envelope's value to the callback as it is, so the callback gets the
        // plain string and not an ActivityResult.
        DispatchRunnable(registry { results += it }, 5, ResultEnvelope("done"), 1).run()
        assertEquals(listOf<Any?>("done"), results)
        val waiting = registry(null)
        DispatchRunnable(waiting, 5, ResultEnvelope("done"), 1).run()
        // Without a callback the value waits in pendingResults under k.
        assertEquals("done", waiting.pendingResults["k"])
    }

    @Test
    fun failedLaunchOfTheCopiedRegistryIsParsedForItsCallback() {
        val results = mutableListOf<Any?>()
        // Kind 2 wraps the failure as a cancelled result and parses it through the contract before
        // delivering or storing it.
        DispatchRunnable(registry { results += it }, 5, failure, 2).run()
        assertEquals(Activity.RESULT_CANCELED, (results.single() as ActivityResult).resultCode)
        val waiting = registry(null)
        DispatchRunnable(waiting, 5, failure, 2).run()
        assertTrue(waiting.pendingResults["k"] is ActivityResult)
    }

    @Test
    fun postedResultIsDeliveredToTheReceiver() {
        val delivered = mutableListOf<Any>()
        // Kind 3 passes the request code and then the payload to the host's receiver.
        DispatchRunnable(PayloadHost { code, payload -> delivered.addAll(listOf(code, payload)) }, 3, "data", 3).run()
        assertEquals(listOf<Any>(3, "data"), delivered)
    }

    @Test
    fun toastShowsTheMessage() {
        // Kind 5 shows the given text as a toast, and idling the main looper lets the posted show
        // run.
        DispatchRunnable(ToastModule(RuntimeEnvironment.getApplication()), "Saved" as Any, 1, 5).run()
        ShadowLooper.idleMainLooper()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }
}
