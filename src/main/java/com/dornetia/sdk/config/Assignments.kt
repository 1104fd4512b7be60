package com.dornetia.sdk.config

import com.dornetia.sdk.models.assignment.ConfirmableAssignment
import com.dornetia.sdk.models.triggers.Experiment

/** The user's confirmed experiment variants, by experiment id. */
class Assignments {
    var confirmed: Map<String, Experiment.Variant> = emptyMap()
        private set

    companion object {
        /** Confirming adds the assignment's variant to the [confirmed] map it is given. */
        @JvmStatic fun confirm(assignment: ConfirmableAssignment, assignments: Assignments, confirmed: Map<String, Experiment.Variant>): Any =
            (confirmed + (assignment.experimentId to assignment.variant)).also { assignments.confirmed = it }
    }
}
