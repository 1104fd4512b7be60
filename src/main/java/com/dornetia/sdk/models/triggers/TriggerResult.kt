/*
 * Gives data-free trigger outcomes as singletons. Each one's serializer passes objectSerializer
 * its name and itself, and sealedObjects lists both, NoAudienceMatch first.
 */
package com.dornetia.sdk.models.triggers

import com.dornetia.sdk.misc.objectSerializer

/** What a trigger led to. */
sealed class TriggerResult {
    object NoAudienceMatch : TriggerResult() { @JvmStatic fun serializer(): Any = objectSerializer("NoAudienceMatch", NoAudienceMatch) }
    object PlacementNotFound : TriggerResult() { @JvmStatic fun serializer(): Any = objectSerializer("PlacementNotFound", PlacementNotFound) }
    companion object { @JvmStatic fun sealedObjects(): Any = listOf(NoAudienceMatch, PlacementNotFound) }
}
