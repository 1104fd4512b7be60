/*
 * Holds one workflow screen as kotlinx serialization decodes it. The constructor takes a bit mask
 * of the fields the input held, with bit n for the nth field in declaration order, and fills each
 * absent optional field with a default. Only slot 5 of childSerializers is set, lazily, to a
 * string-to-string-map-by-string serializer for components_localizations.
 */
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
    public static final Lazy[] childSerializers = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))), null, null, null, null, null, null, null, null, null};
    public final String name;
    public final String templateName;
    public final int revision;
    public final URL assetBaseUrl;
    public final ComponentsConfig componentsConfig;
    public final Map componentsLocalizations;
    public final String defaultLocale;
    public final JsonObject config;
    public final String offeringIdentifier;
    public final List zeroDecimalPlaceCountries;
    public final ExitOffers exitOffers;
    public final ProductChangeConfig productChangeConfig;
    public final boolean scaleFontSize;
    public final Map stateDeclarations;
    public final Map videoLocalizations;

    public WorkflowScreen(int seen, String name, String templateName, int revision, URL assetBaseUrl, ComponentsConfig componentsConfig, Map componentsLocalizations, String defaultLocale, JsonObject config, String offeringIdentifier, List zeroDecimalPlaceCountries, ExitOffers exitOffers, ProductChangeConfig productChangeConfig, boolean scaleFontSize, Map stateDeclarations, Map videoLocalizations) {
        // 58 is 2+8+16+32, so templateName, assetBaseUrl, componentsConfig and
        // componentsLocalizations are required. For example, seen 62 passes, while seen 56 lacks
        // bit 2 and throws a missing field exception.
        if ((seen & 58) != 58) PluginExceptionsKt.throwMissingFieldException(seen, 58, WorkflowScreenSerializer.INSTANCE.getDescriptor());
        // An absent name stays null.
        this.name = (seen & 1) == 0 ? null : name;
        // This field has no bit check because the mask above already requires it; the same holds
        // for the next three fields.
        this.templateName = templateName;
        // An absent revision reads as 0.
        this.revision = (seen & 4) == 0 ? 0 : revision;
        this.assetBaseUrl = assetBaseUrl;
        this.componentsConfig = componentsConfig;
        this.componentsLocalizations = componentsLocalizations;
        // A missing defaultLocale falls back to "en".
        this.defaultLocale = (seen & 64) == 0 ? "en" : defaultLocale;
        // An absent config becomes an empty JSON object rather than null.
        this.config = (seen & 128) == 0 ? new JsonObject(MapsKt.emptyMap()) : config;
        this.offeringIdentifier = (seen & 256) == 0 ? null : offeringIdentifier;
        // Absent zero-decimal countries become an empty list.
        this.zeroDecimalPlaceCountries = (seen & 512) == 0 ? CollectionsKt.emptyList() : zeroDecimalPlaceCountries;
        this.exitOffers = (seen & 1024) == 0 ? null : exitOffers;
        this.productChangeConfig = (seen & 2048) == 0 ? null : productChangeConfig;
        // A missing scaleFontSize defaults to true; when it is present, the decoded value is used.
        this.scaleFontSize = (seen & 4096) == 0 || scaleFontSize;
        // An absent stateDeclarations stays null, unlike videoLocalizations, which becomes an
        // empty map.
        this.stateDeclarations = (seen & 8192) == 0 ? null : stateDeclarations;
        this.videoLocalizations = (seen & 16384) == 0 ? MapsKt.emptyMap() : videoLocalizations;
    }
}
