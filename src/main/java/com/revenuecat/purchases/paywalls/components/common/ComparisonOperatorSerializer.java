/*
 * Serializes ComparisonOperator constants under the listed symbols, matched by position: EQUALS is
 * "=", LESS_THAN is "<", through GREATER_THAN_OR_EQUAL_TO as ">=". The annotation array holds five
 * null entries, one per constant.
 */
package com.revenuecat.purchases.paywalls.components.common;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * ComponentOverride.ComparisonOperator by its symbol.
 */
public final class ComparisonOperatorSerializer {
    public static final KSerializer INSTANCE = EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.ComparisonOperator", ComponentOverride.ComparisonOperator.values(), new String[]{"=", "<", "<=", ">", ">="}, new Annotation[5][]);
}
