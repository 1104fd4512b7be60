package com.revenuecat.purchases.customercenter;

/**
 * CustomerCenterConfigData.ScreenOffering's companion.
 */
public final class ScreenOfferingCompanion {
}
