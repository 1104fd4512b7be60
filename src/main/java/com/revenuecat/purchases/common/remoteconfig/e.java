package com.revenuecat.purchases.common.remoteconfig;

import unnamed.BlobPrefetcher;

/**
 * The remote config manager: whether remote config is enabled (l), and its blobs (g).
 */
public final class e {
    public final boolean l;
    public final BlobPrefetcher g;

    public e(boolean enabled, BlobPrefetcher blobs) {
        this.l = enabled;
        this.g = blobs;
    }
}
