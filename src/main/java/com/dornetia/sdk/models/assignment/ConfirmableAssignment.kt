package com.dornetia.sdk.models.assignment

import com.dornetia.sdk.models.triggers.Experiment

/** An experiment variant shown to the user that the backend has yet to confirm. */
data class ConfirmableAssignment(val experimentId: String, val variant: Experiment.Variant)
