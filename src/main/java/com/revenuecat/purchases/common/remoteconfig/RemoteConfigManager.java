package com.revenuecat.purchases.common.remoteconfig;

import unnamed.BlobPrefetcher;

/**
 * The remote config manager: whether remote config is enabled, and its blobs.
 */
public final class RemoteConfigManager {
    public final boolean enabled;
    public final BlobPrefetcher blobs;

    public RemoteConfigManager(boolean enabled, BlobPrefetcher blobs) {
        this.enabled = enabled;
        this.blobs = blobs;
    }
}
