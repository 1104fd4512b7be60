package com.revenuecat.purchases.common.workflows;

import com.revenuecat.purchases.paywalls.components.common.ComponentsConfig;
import com.revenuecat.purchases.paywalls.components.common.ExitOffers;
import com.revenuecat.purchases.paywalls.components.common.ProductChangeConfig;

import java.net.URL;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

import unnamed.WorkflowScreenSerializer;

/**
 * One screen of a workflow: its paywall components, their texts by locale, and settings.
 */
public final class WorkflowScreen {
    /** Slot 5: components_localizations, texts by locale then by key. */
    public static final Lazy[] p = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))), null, null, null, null, null, null, null, null, null};
    public final String a;
    public final String b;
    public final int c;
    public final URL d;
    public final ComponentsConfig e;
    public final Map f;
    public final String g;
    public final JsonObject h;
    public final String i;
    public final List j;
    public final ExitOffers k;
    public final ProductChangeConfig l;
    public final boolean m;
    public final Map n;
    public final Map o;

    public WorkflowScreen(int seen, String name, String templateName, int revision, URL assetBaseUrl, ComponentsConfig componentsConfig, Map componentsLocalizations, String defaultLocale, JsonObject config, String offeringIdentifier, List zeroDecimalPlaceCountries, ExitOffers exitOffers, ProductChangeConfig productChangeConfig, boolean scaleFontSize, Map stateDeclarations, Map videoLocalizations) {
        if ((seen & 58) != 58) PluginExceptionsKt.throwMissingFieldException(seen, 58, WorkflowScreenSerializer.INSTANCE.getDescriptor());
        a = (seen & 1) == 0 ? null : name;
        b = templateName;
        c = (seen & 4) == 0 ? 0 : revision;
        d = assetBaseUrl;
        e = componentsConfig;
        f = componentsLocalizations;
        g = (seen & 64) == 0 ? "en" : defaultLocale;
        h = (seen & 128) == 0 ? new JsonObject(MapsKt.emptyMap()) : config;
        i = (seen & 256) == 0 ? null : offeringIdentifier;
        j = (seen & 512) == 0 ? CollectionsKt.emptyList() : zeroDecimalPlaceCountries;
        k = (seen & 1024) == 0 ? null : exitOffers;
        l = (seen & 2048) == 0 ? null : productChangeConfig;
        m = (seen & 4096) == 0 || scaleFontSize;
        n = (seen & 8192) == 0 ? null : stateDeclarations;
        o = (seen & 16384) == 0 ? MapsKt.emptyMap() : videoLocalizations;
    }
}
