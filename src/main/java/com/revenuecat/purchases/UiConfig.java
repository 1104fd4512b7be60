/*
 * Defines nested paywall UI configuration types, each with a companion, and gives FontInfo a
 * serializer that keeps a font as its raw JSON object rather than mapping it to typed fields.
 */
package com.revenuecat.purchases;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

import unnamed.UiConfigCompanion;

/**
 * The app's paywall UI settings: colors, fonts, texts by locale and variable names.
 */
public final class UiConfig {
    public static final UiConfigCompanion Companion = new UiConfigCompanion();

    public static final class AppConfig {
        public static final AppConfigCompanion Companion = new AppConfigCompanion();

        public static final class FontsConfig {
            public static final FontsConfigCompanion Companion = new FontsConfigCompanion();

            /** A font: its name or web font, kept as its JSON object. */
            public static final class FontInfo {
                public static final Companion Companion = new Companion();
                /**
                 * The serializer is built from two functions: one wraps a decoded JsonObject into
                 * a FontInfo, the other returns its properties for encoding, so that object is all
                 * the state a FontInfo carries in either direction.
                 */
                private static final KSerializer serializer = new JsonObjectModelSerializer(json -> new FontInfo((JsonObject) json), value -> ((FontInfo) value).properties);
                public final JsonObject properties;

                public FontInfo(JsonObject properties) {
                    this.properties = properties;
                }

                public static final class Companion {
                    public final KSerializer serializer() {
                        return serializer;
                    }
                }
            }
        }
    }

    public static final class VariableConfig {
        public static final VariableConfigCompanion Companion = new VariableConfigCompanion();
    }
}
