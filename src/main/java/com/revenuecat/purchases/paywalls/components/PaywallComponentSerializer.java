/*
 * Decodes paywall components by their "type" through a sealed serializer that maps type names to
 * serializers.
 */
package com.revenuecat.purchases.paywalls.components;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SerializationException;

import unnamed.DefaultingSealedSerializer;

/**
 * One paywall component by its "type".
 */
public final class PaywallComponentSerializer {
    /**
     * Only "stack" is registered, and it is resolved lazily to StackComponentSerializer.
     */
    public static final DefaultingSealedSerializer INSTANCE = new DefaultingSealedSerializer("PaywallComponent", MapsKt.mapOf(
            new Pair("stack", (Function0) () -> StackComponentSerializer.INSTANCE)), (Function1) type -> {
                // This fallback for unregistered types throws, so any other type fails with a
                // SerializationException naming it.
                throw new SerializationException("Unknown component type " + type);
            });
}
