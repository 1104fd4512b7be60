package com.dornetia.sdk.config.options

/** Which analytics events the SDK sends: all, none, or only its own. */
enum class EventTrackingBehavior { ALL, NONE, DORNETIA_ONLY }
