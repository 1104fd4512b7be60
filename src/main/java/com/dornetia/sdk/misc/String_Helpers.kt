@file:JvmName("String_HelpersKt")

package com.dornetia.sdk.misc

/** The text a match stands for: its first group, or the whole match. */
fun matchedText(match: MatchResult): String = match.groupValues.getOrNull(1) ?: match.value
