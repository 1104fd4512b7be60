package com.revenuecat.purchases.common.remoteconfig;

import java.util.Map;

/**
 * One topic of the remote configuration: its items by key.
 */
public final class ConfigTopic {
    public final Map items;

    public ConfigTopic(Map items) {
        this.items = items;
    }
}
