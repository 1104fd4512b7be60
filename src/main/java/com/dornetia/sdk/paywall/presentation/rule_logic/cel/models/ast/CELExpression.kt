/*
 * Defines CEL expression nodes that each hold one value: Map holds one entry pair, List one
 * element and FunctionCall one argument. Each create returns its node typed as CELExpression.
 */
package com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast

/** A CEL expression. */
sealed class CELExpression {
    data class Map(val entries: Pair<*, *>) : CELExpression() {
        companion object { @JvmStatic fun create(entry: Pair<*, *>): CELExpression = Map(entry) }
    }
    data class List(val element: CELExpression) : CELExpression() {
        companion object { @JvmStatic fun create(element: CELExpression): CELExpression = List(element) }
    }
    data class FunctionCall(val argument: CELExpression) : CELExpression() {
        companion object { @JvmStatic fun create(argument: CELExpression): CELExpression = FunctionCall(argument) }
    }
}
