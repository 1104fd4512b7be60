package com.revenuecat.purchases.common.networking;

import unnamed.RewardVerificationResponseCompanion;

/**
 * The backend's answer to a reward verification: the verified items.
 */
public final class RewardVerificationResponse {
    public static final RewardVerificationResponseCompanion Companion = new RewardVerificationResponseCompanion();
}
