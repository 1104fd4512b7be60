/*
 * Shares one DefaultingEnumSerializer for ConditionType, passing UNSUPPORTED as its default
 * constant and a ValueMapper(8) argument.
 */
package com.revenuecat.purchases.paywalls.components.common;

import unnamed.DefaultingEnumSerializer;
import unnamed.ValueMapper;

/**
 * The "type" of a condition; one not known gives UNSUPPORTED.
 */
public final class ConditionTypeSerializer {
    public static final DefaultingEnumSerializer INSTANCE = new DefaultingEnumSerializer("com.revenuecat.purchases.paywalls.components.common.ConditionType", ConditionType.UNSUPPORTED, new ValueMapper(8));

    /**
     * Five constants line up with ConditionSerializer's five type keys; UNSUPPORTED has no key
     * there.
     */
    public enum ConditionType {
        WINDOW_WIDTH, WINDOW_HEIGHT, WINDOW_ASPECT_RATIO, INTRO_OFFER, STATE, UNSUPPORTED
    }
}
