/*
 * Reasons a paywall is skipped; only Holdout carries data, namely the experiment behind it.
 */
package com.dornetia.sdk.paywall.presentation.internal.state

import com.dornetia.sdk.models.triggers.Experiment

/** Why a paywall was not shown. */
sealed class PaywallSkippedReason {
    class Holdout(val experiment: Experiment) : PaywallSkippedReason()
    class NoAudienceMatch : PaywallSkippedReason()
    class PlacementNotFound : PaywallSkippedReason()
}
