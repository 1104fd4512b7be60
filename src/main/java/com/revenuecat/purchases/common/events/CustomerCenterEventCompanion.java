package com.revenuecat.purchases.common.events;

/**
 * BackendEvent.CustomerCenter's companion.
 */
public final class CustomerCenterEventCompanion {
}
