package com.revenuecat.purchases.paywalls.components;

/**
 * TimelineComponent.Item's companion.
 */
public final class TimelineItemCompanion {
}
