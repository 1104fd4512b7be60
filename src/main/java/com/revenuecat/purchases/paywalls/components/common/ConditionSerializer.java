/*
 * Builds one DefaultingSealedSerializer named "Condition" from a map of five type strings to
 * serializer suppliers, plus a MultiCaseFunction(20) argument.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import unnamed.DefaultingSealedSerializer;
import unnamed.MultiCaseFunction;

/**
 * ComponentOverride.Condition by its "type"; a type not listed, or a rule its serializer refuses,
 * gives Unsupported.
 */
public final class ConditionSerializer {
    /**
     * Each value is a Function0, so a rule serializer is fetched only when its supplier is
     * invoked; mapOf keeps this insertion order.
     */
    public static final DefaultingSealedSerializer INSTANCE = new DefaultingSealedSerializer("Condition", MapsKt.mapOf(
            new Pair("window_width", (Function0) () -> WindowWidthRuleSerializer.INSTANCE),
            new Pair("window_height", (Function0) () -> WindowHeightRuleSerializer.INSTANCE),
            new Pair("window_aspect_ratio", (Function0) () -> WindowAspectRatioRuleSerializer.INSTANCE),
            new Pair("intro_offer", (Function0) () -> IntroOfferRuleSerializer.INSTANCE),
            new Pair("state", (Function0) () -> ConditionStateSerializer.INSTANCE)), new MultiCaseFunction(20));
}
