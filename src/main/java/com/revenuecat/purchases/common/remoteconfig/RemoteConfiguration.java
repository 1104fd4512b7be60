package com.revenuecat.purchases.common.remoteconfig;

import unnamed.RemoteConfigurationCompanion;

/**
 * Remote configuration sent by the backend: named values.
 */
public final class RemoteConfiguration {
    public static final RemoteConfigurationCompanion Companion = new RemoteConfigurationCompanion();
}
