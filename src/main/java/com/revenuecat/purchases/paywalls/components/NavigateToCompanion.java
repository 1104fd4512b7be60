package com.revenuecat.purchases.paywalls.components;

/**
 * ButtonComponent.Action.NavigateTo's companion.
 */
public final class NavigateToCompanion {
}
