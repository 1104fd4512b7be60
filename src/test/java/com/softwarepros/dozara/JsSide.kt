package com.softwarepros.dozara

import android.os.Looper
import backends.DornetiaBackend
import expo.modules.kotlin.jni.PromiseImpl
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in with two paywalls (one at no placement), two products, a paywall for user_42 and carla_99 held out of it; the app is pointed at it. */
fun startBackend(): DornetiaBackend = DornetiaBackend("pk_dozara_android").apply {
    paywalls += mapOf("identifier" to "pw_main", "name" to "Main paywall", "url" to "https://paywalls.invalid/pw_main", "placement" to "campaign_trigger")
    paywalls += mapOf("identifier" to "pw_free", "name" to "Free paywall", "url" to "https://paywalls.invalid/pw_free", "placement" to null)
    products["monthly"] = mapOf("id" to "monthly", "price" to "$4.99", "period" to "P1M", "entitlements" to listOf("pro"))
    products["annual"] = mapOf("id" to "annual", "price" to "$39.99", "period" to "P1Y", "entitlements" to listOf("pro", "extras"))
    assignmentsByUser["user_42"] = listOf(mapOf("experimentId" to "exp_1", "variantId" to "var_a", "variantType" to "TREATMENT", "paywallId" to "pw_main"))
    assignmentsByUser["carla_99"] = listOf(mapOf("experimentId" to "exp_1", "variantId" to "var_h", "variantType" to "HOLDOUT", "paywallId" to "pw_main"))
    restoreUrl = "https://restore.invalid/web"
    System.setProperty("dornetia.api.url", url)
}

/** JavaScript's `requireNativeModule(name)` in the app as it started. */
fun nativeModule(name: String = "DornetiaExpo"): JSDecoratorsBridgingObject =
    (RuntimeEnvironment.getApplication() as MainApplication).reactRuntime.moduleRegistry.getJsObject(name)

/** JavaScript's `await`: runs the main thread until the promise is settled. */
fun PromiseImpl.settled(): PromiseImpl {
    val deadline = System.currentTimeMillis() + 10_000
    while (!await(5)) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < deadline) { "promise not settled" }
    }
    return this
}
