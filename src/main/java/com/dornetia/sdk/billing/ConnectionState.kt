/*
 * Records the billing connection as a single step name. Each nested Updates class has a static
 * applyTo that returns a copy whose step is that class's own name, leaving the given state
 * unchanged.
 */
package com.dornetia.sdk.billing

/** The billing connection, named by its last step. */
data class ConnectionState(val step: String) {
    /**
     * Order is left to callers: applyTo never looks at the prior step, so Connected may follow
     * ClientCleared without complaint.
     */
    class Updates {
        class Reprobe {
            companion object { @JvmStatic fun applyTo(state: ConnectionState): ConnectionState = state.copy(step = "Reprobe") }
        }
        class ReconnectScheduled {
            companion object { @JvmStatic fun applyTo(state: ConnectionState): ConnectionState = state.copy(step = "ReconnectScheduled") }
        }
        class ConnectionStarted {
            companion object { @JvmStatic fun applyTo(state: ConnectionState): ConnectionState = state.copy(step = "ConnectionStarted") }
        }
        class Connected {
            companion object { @JvmStatic fun applyTo(state: ConnectionState): ConnectionState = state.copy(step = "Connected") }
        }
        class ClientCleared {
            companion object { @JvmStatic fun applyTo(state: ConnectionState): ConnectionState = state.copy(step = "ClientCleared") }
        }
    }
}
