package com.dornetia.sdk.models.triggers

import com.dornetia.sdk.misc.enumSerializer

/** An experiment a user is in and the variant they were given. */
data class Experiment(val id: String, val groupId: String, val variant: Variant) {
    data class Variant(val id: String, val type: String, val paywallId: String?) {
        enum class VariantType { TREATMENT, HOLDOUT;
            companion object { @JvmStatic fun serializer(): Any = enumSerializer("VariantType", values()) }
        }
    }
}
