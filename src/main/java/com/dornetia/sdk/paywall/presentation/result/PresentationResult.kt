package com.dornetia.sdk.paywall.presentation.result

import com.dornetia.sdk.models.triggers.Experiment

/** What registering a placement would do for the current user. */
sealed class PresentationResult {
    class Holdout(val experiment: Experiment) : PresentationResult()
    class Paywall(val experiment: Experiment) : PresentationResult()
    class NoAudienceMatch : PresentationResult()
    class PlacementNotFound : PresentationResult()
    class PaywallNotAvailable : PresentationResult()
}
