package com.dornetia.sdk.misc.primitives

/** Holds a state that actions and reducers change, one change at a time. */
class StateActor(var state: Any?) {
    companion object {
        /** Combines the reducer's state with what select makes of it. */
        @JvmStatic
        fun combineState(combine: (Any?, Any?) -> Any?, select: (Any?) -> Any?, reducer: Reducer): Any? = combine(reducer.state, select(reducer.state))

        /** Sets the actor's state to what action makes of value. */
        @JvmStatic
        fun runAction(actor: StateActor, value: Any?, action: TypedAction): Any {
            synchronized(actor) { actor.state = action.invoke(value) }
            return Unit
        }

        /** Reduces value with what next gives. */
        @JvmStatic
        fun reduceWithNext(reducer: (Any?, Any?) -> Any?, value: Any?, next: () -> Any?): Any? = reducer(value, next())

        /** Reduces the current state with action. */
        @JvmStatic
        fun reduceCurrent(reducer: (Any?, Any?) -> Any?, action: TypedAction, current: () -> Any?): Any? = reducer(current(), action)
    }
}
