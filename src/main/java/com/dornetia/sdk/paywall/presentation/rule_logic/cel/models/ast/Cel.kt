package com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast

/** A CEL literal. */
sealed class CELAtom {
    data class Bytes(val value: Byte) : CELAtom() {
        companion object { @JvmStatic fun b(value: Byte): CELAtom = Bytes(value) }
    }
}

/** A CEL expression. */
sealed class CELExpression {
    data class Map(val entries: Pair<*, *>) : CELExpression() {
        companion object { @JvmStatic fun b(entry: Pair<*, *>): CELExpression = Map(entry) }
    }
    data class List(val element: CELExpression) : CELExpression() {
        companion object { @JvmStatic fun b(element: CELExpression): CELExpression = List(element) }
    }
    data class FunctionCall(val argument: CELExpression) : CELExpression() {
        companion object { @JvmStatic fun b(argument: CELExpression): CELExpression = FunctionCall(argument) }
    }
}

/** A CEL message member. */
sealed class CELMember {
    data class Fields(val field: Pair<*, *>) : CELMember() {
        companion object { @JvmStatic fun b(field: Pair<*, *>): CELMember = Fields(field) }
    }
}
