package com.revenuecat.purchases;

/**
 * UiConfig.VariableConfig's companion.
 */
public final class VariableConfigCompanion {
}
