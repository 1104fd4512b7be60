/*
 * A CEL member node holding one field pair; create returns it typed as CELMember.
 */
package com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast

/** A CEL message member. */
sealed class CELMember {
    data class Fields(val field: Pair<*, *>) : CELMember() {
        companion object { @JvmStatic fun create(field: Pair<*, *>): CELMember = Fields(field) }
    }
}
