@file:JvmName("Task_RetryingKt")

package com.dornetia.sdk.misc

/** The wait before retry [attempt]: 1 s doubled each time, at most 32 s. */
fun retryDelayMillis(attempt: Int): Long = 1000L shl attempt.coerceIn(0, 5)
