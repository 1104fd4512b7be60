package com.dornetia.sdk.misc.primitives

/** Runs the actions given to it one at a time, each on the state the one before left. */
class SequentialActor(var state: Any?) {
    companion object {
        /** Runs action on value, or on the actor's state when value is null, and keeps the result. */
        @JvmStatic
        fun runAction(actor: SequentialActor, action: TypedAction, value: Any?): Any {
            synchronized(actor) { actor.state = action.invoke(value ?: actor.state) }
            return Unit
        }
    }
}
