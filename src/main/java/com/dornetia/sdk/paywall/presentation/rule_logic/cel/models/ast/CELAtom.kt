/*
 * Wraps one byte as a CEL literal; create returns it typed as CELAtom.
 */
package com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast

/** A CEL literal. */
sealed class CELAtom {
    data class Bytes(val value: Byte) : CELAtom() {
        companion object { @JvmStatic fun create(value: Byte): CELAtom = Bytes(value) }
    }
}
