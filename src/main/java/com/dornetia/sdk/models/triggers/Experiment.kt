package com.dornetia.sdk.models.triggers

import com.dornetia.sdk.misc.enumSerializer

/** A paywall experiment. */
class Experiment {
    class Variant {
        enum class VariantType { TREATMENT, HOLDOUT;
            companion object { @JvmStatic fun a(): Any = enumSerializer("VariantType", values()) }
        }
    }
}
