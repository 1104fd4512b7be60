package com.dornetia.sdk.misc.primitives

/** An action an actor runs: it takes the state and gives the next one. */
fun interface TypedAction {
    fun invoke(state: Any?): Any?
}
