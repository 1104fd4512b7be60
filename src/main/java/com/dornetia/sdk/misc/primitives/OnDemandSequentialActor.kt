package com.dornetia.sdk.misc.primitives

/** A sequential actor whose state is made the first time an action needs it. */
class OnDemandSequentialActor(private val initial: () -> Any?) {
    private var made = false
    var state: Any? = null
        private set

    companion object {
        /** Runs action on value, or on the actor's state (made on first use) when value is null. */
        @JvmStatic
        fun runAction(actor: OnDemandSequentialActor, action: TypedAction, value: Any?): Any {
            synchronized(actor) {
                if (!actor.made) {
                    actor.state = actor.initial()
                    actor.made = true
                }
                actor.state = action.invoke(value ?: actor.state)
            }
            return Unit
        }
    }
}
