/*
 * Background is an abstract type with three subclasses that each keep a JSON object, plus Unknown,
 * which keeps only a type string. Each JSON-backed subclass gets its Companion from a
 * JsonObjectModelSerializer built with the constructor that takes no serial name; its factory
 * wraps the decoded object and its reader returns properties. Unknown has no Companion.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * What is drawn behind a component.
 */
public abstract class Background {

    public static final class Color extends Background {
        public static final Companion Companion = new Companion(new JsonObjectModelSerializer(json -> new Color((JsonObject) json), value -> ((Color) value).properties));
        public final JsonObject properties;

        public Color(JsonObject properties) {
            this.properties = properties;
        }
    }

    public static final class Image extends Background {
        public static final Companion Companion = new Companion(new JsonObjectModelSerializer(json -> new Image((JsonObject) json), value -> ((Image) value).properties));
        public final JsonObject properties;

        public Image(JsonObject properties) {
            this.properties = properties;
        }
    }

    public static final class Video extends Background {
        public static final Companion Companion = new Companion(new JsonObjectModelSerializer(json -> new Video((JsonObject) json), value -> ((Video) value).properties));
        public final JsonObject properties;

        public Video(JsonObject properties) {
            this.properties = properties;
        }
    }

    public static final class Unknown extends Background {
        public final String type;

        public Unknown(String type) {
            this.type = type;
        }
    }

    /**
     * One Companion class serves Color, Image and Video, each instance wrapping the serializer it
     * was given; the package-private constructor keeps creation inside this package.
     */
    public static final class Companion {
        private final KSerializer serializer;

        Companion(KSerializer serializer) {
            this.serializer = serializer;
        }

        public final KSerializer serializer() {
            return serializer;
        }
    }
}
