package com.dornetia.sdk.models.assignment

import com.dornetia.sdk.models.triggers.Experiment

/** An experiment variant the backend has confirmed for the current user. */
data class ConfirmedAssignment(val experimentId: String, val variant: Experiment.Variant)
