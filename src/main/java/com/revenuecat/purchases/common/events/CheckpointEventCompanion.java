package com.revenuecat.purchases.common.events;

/**
 * BackendEvent.Checkpoint's companion.
 */
public final class CheckpointEventCompanion {
}
