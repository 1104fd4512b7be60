package com.revenuecat.purchases.customercenter;

/**
 * CustomerCenterConfigData.Support.SupportTickets's companion.
 */
public final class SupportTicketsCompanion {
}
