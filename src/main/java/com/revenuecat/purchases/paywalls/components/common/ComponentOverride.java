/*
 * Pairs a list of conditions with a properties object whose type is set by the serializer passed
 * to Companion.serializer, which builds a ComponentOverrideSerializer. The nested enums hold the
 * operators that conditions compare with, each behind a Lazy serializer. Condition has one
 * subclass per rule kind plus Unsupported, and each rule constructor takes a seen bitmask with one
 * bit per field in field order, so every field must have been read before an instance exists.
 */
package com.revenuecat.purchases.paywalls.components.common;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Properties that replace a component's own while all conditions hold.
 */
public final class ComponentOverride {
    public static final Companion Companion = new Companion();
    public final List conditions;
    /**
     * Typed Object because its shape follows the properties serializer; with JsonObjectSerializer
     * it is a JsonObject.
     */
    public final Object properties;

    public ComponentOverride(List conditions, Object properties) {
        this.conditions = conditions;
        this.properties = properties;
    }

    public static final class Companion {
        /**
         * Builds a new serializer on each call; nothing is cached here.
         */
        public final KSerializer serializer(KSerializer propertiesSerializer) {
            return new ComponentOverrideSerializer(propertiesSerializer);
        }
    }

    /**
     * Wraps createMarkedEnumSerializer in a PUBLICATION lazy, so the serializer is built on the
     * first getValue; concurrent first calls may each build one, but only one is kept. The names
     * array gives each constant's serial name by position, with one null annotation slot per name.
     */
    private static Lazy enumSerializer(String name, Enum[] values, String[] names) {
        return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer(name, values, names, new Annotation[names.length][]));
    }

    public enum ArrayOperator {
        IN, NOT_IN;

        /**
         * IN is read and written as "in", NOT_IN as "not_in".
         */
        private static final Lazy serializer = enumSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.ArrayOperator", values(), new String[]{"in", "not_in"});

        public static Lazy lazySerializer() {
            return serializer;
        }
    }

    public enum ComparisonOperator {
        EQUALS, LESS_THAN, LESS_THAN_OR_EQUAL_TO, GREATER_THAN, GREATER_THAN_OR_EQUAL_TO;

        /**
         * Builds nothing new; the lazy just returns the shared ComparisonOperatorSerializer
         * instance.
         */
        private static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ComparisonOperatorSerializer.INSTANCE);

        public static Lazy lazySerializer() {
            return serializer;
        }
    }

    public enum EqualityOperator {
        EQUALS, NOT_EQUALS;

        /**
         * EQUALS is read and written as "=", NOT_EQUALS as "!=".
         */
        private static final Lazy serializer = enumSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.EqualityOperator", values(), new String[]{"=", "!="});

        public static Lazy getSerializerDelegate() {
            return serializer;
        }
    }

    public abstract static class Condition {

        /**
         * Holds no fields; one shared instance stands for every condition that cannot be used.
         */
        public static final class Unsupported extends Condition {
            public static final Unsupported INSTANCE = new Unsupported();
        }

        public static final class WindowWidthRule extends Condition {
            /**
             * The first slot lazily gives the operator serializer; the second, for the double
             * value, is null.
             */
            public static final Lazy[] serializers = {ComparisonOperator.lazySerializer(), null};
            public final ComparisonOperator operator;
            public final double value;

            /**
             * Bit 0 marks operator as read and bit 1 marks value, so both must be set; with seen 1
             * the value was missing and the constructor throws before any field is assigned.
             */
            public WindowWidthRule(int seen, ComparisonOperator operator, double value) {
                if ((seen & 3) != 3) PluginExceptionsKt.throwMissingFieldException(seen, 3, WindowWidthRuleSerializer.INSTANCE.getDescriptor());
                this.operator = operator;
                this.value = value;
            }
        }

        public static final class WindowHeightRule extends Condition {
            public static final Lazy[] childSerializers = {ComparisonOperator.lazySerializer(), null};
            public final ComparisonOperator operator;
            public final double value;

            public WindowHeightRule(int seen, ComparisonOperator operator, double value) {
                if ((seen & 3) != 3) PluginExceptionsKt.throwMissingFieldException(seen, 3, WindowHeightRuleSerializer.INSTANCE.getDescriptor());
                this.operator = operator;
                this.value = value;
            }
        }

        public static final class WindowAspectRatioRule extends Condition {
            public static final Lazy[] childSerializers = {ComparisonOperator.lazySerializer(), null};
            public final ComparisonOperator operator;
            public final double value;

            public WindowAspectRatioRule(int seen, ComparisonOperator operator, double value) {
                if ((seen & 3) != 3) PluginExceptionsKt.throwMissingFieldException(seen, 3, WindowAspectRatioRuleSerializer.INSTANCE.getDescriptor());
                this.operator = operator;
                this.value = value;
            }
        }

        public static final class IntroOfferRule extends Condition {
            public static final Lazy[] lazyChildSerializers = {EqualityOperator.getSerializerDelegate(), null};
            public final EqualityOperator operator;
            public final boolean value;

            /**
             * Same bit rule as the window rules: seen must contain 3, covering the operator and
             * the boolean flag.
             */
            public IntroOfferRule(int seen, EqualityOperator operator, boolean value) {
                if ((seen & 3) != 3) PluginExceptionsKt.throwMissingFieldException(seen, 3, IntroOfferRuleSerializer.INSTANCE.getDescriptor());
                this.operator = operator;
                this.value = value;
            }
        }

        public static final class State extends Condition {
            /**
             * Only the operator slot has a lazy serializer; the name and value slots are null.
             */
            public static final Lazy[] childSerializers = {EqualityOperator.getSerializerDelegate(), null, null};
            public final EqualityOperator operator;
            public final String name;
            public final JsonPrimitive value;

            public State(int seen, EqualityOperator operator, String name, JsonPrimitive value) {
                // Three fields need bits 0, 1 and 2, so seen must contain 7; seen 5 means name is
                // missing.
                if ((seen & 7) != 7) PluginExceptionsKt.throwMissingFieldException(seen, 7, ConditionStateSerializer.INSTANCE.getDescriptor());
                // Checked after the bitmask, so a missing field is reported first; a JsonNull
                // value is rejected with IllegalArgumentException.
                if (value instanceof JsonNull) throw new IllegalArgumentException("A state condition compares with a value, not null");
                this.operator = operator;
                this.name = name;
                this.value = value;
            }
        }
    }
}
