@file:JvmName("CapabilityKt")

package com.dornetia.sdk.network.device

/** A capability's wire name. */
fun wireName(capability: Capability): String = capability.name.lowercase()
