package com.revenuecat.purchases;

/**
 * UiConfig.AppConfig.FontsConfig's companion.
 */
public final class FontsConfigCompanion {
}
