/*
 * Builds one shared background serializer that picks a decoder by type name (color, image or
 * video, each backed by a ProviderFactory) and hands the map, the serial name "Background" and a
 * MultiCaseFunction as the default-value function to the DefaultingSealedSerializer base.
 */
package com.revenuecat.purchases.paywalls.components.common;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.collections.MapsKt;
import unnamed.DefaultingSealedSerializer;
import unnamed.ProviderFactory;
import unnamed.MultiCaseFunction;

public final class BackgroundSerializer extends DefaultingSealedSerializer {
    public static final BackgroundSerializer background;

    static {
        // One entry per "type" value of a background
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("color", new ProviderFactory(17));
        pairs[1] = new Pair<>("image", new ProviderFactory(18));
        pairs[2] = new Pair<>("video", new ProviderFactory(19));
        // The map is built once in the static block, so every use of the shared instance sees the
        // same three type names.
        background = new BackgroundSerializer("Background", MapsKt.mapOf(pairs), new MultiCaseFunction(7));
    }

    public BackgroundSerializer(String serialName, Map serializers, Function1 defaultValue) {
        super(serialName, serializers, defaultValue);
    }
}
