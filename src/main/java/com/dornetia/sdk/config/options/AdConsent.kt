package com.dornetia.sdk.config.options

/** The user's ad consent choices, by consent type (for example "adStorage" to true). */
data class AdConsent(val choices: Map<String, Boolean> = emptyMap())
