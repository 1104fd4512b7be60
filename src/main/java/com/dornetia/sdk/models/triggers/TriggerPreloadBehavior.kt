package com.dornetia.sdk.models.triggers

import com.dornetia.sdk.misc.enumSerializer

/** Whether a trigger's paywall is loaded ahead. */
enum class TriggerPreloadBehavior { IF_TRUE, ALWAYS, NEVER;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("TriggerPreloadBehavior", values()) }
}
