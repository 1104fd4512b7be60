package com.revenuecat.purchases;

/**
 * UiConfig.AppConfig's companion.
 */
public final class AppConfigCompanion {
}
