/*
 * Shape has two kinds: Rectangle keeps a JSON object and exposes a private
 * JsonObjectModelSerializer through its Companion, while Pill is a single shared instance whose
 * serializer is built lazily from ProviderSupplier(5).
 */
package com.revenuecat.purchases.paywalls.components.properties;

import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

import unnamed.ProviderSupplier;

/**
 * The outline of a component.
 */
public abstract class Shape {

    public static final class Rectangle extends Shape {
        public static final Companion Companion = new Companion();
        private static final KSerializer serializer = new JsonObjectModelSerializer(json -> new Rectangle((JsonObject) json), value -> ((Rectangle) value).properties);
        public final JsonObject properties;

        public Rectangle(JsonObject properties) {
            this.properties = properties;
        }

        /**
         * The no-argument form uses an empty JSON object, so a plain rectangle still has non-null
         * properties.
         */
        public Rectangle() {
            this(new JsonObject(MapsKt.emptyMap()));
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return serializer;
            }
        }
    }

    public static final class Pill extends Shape {
        public static final Pill INSTANCE = new Pill();
        /**
         * PUBLICATION mode lets concurrent first reads each run the supplier, but every caller
         * gets the one value that is stored.
         */
        private static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSupplier(5));

        public final KSerializer serializer() {
            return (KSerializer) serializer.getValue();
        }
    }
}
