@file:JvmName("CapabilityKt")

package com.dornetia.sdk.network.device

/** A capability's wire name. */
fun a(capability: Capability): String = capability.name.lowercase()
