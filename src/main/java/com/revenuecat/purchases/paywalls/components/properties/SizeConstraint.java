/*
 * SizeConstraint has three variants, each with a Companion that holds its serializer. Fit and Fill
 * take a bitmask named seen: a set bit means the matching field was read, and a clear bit leaves
 * that field null. Fixed's serializer can only decode. It reads the "value" member of a JSON
 * object and passes it to SizeConstraintValueSerializer through the same Json instance.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectSerializer;

import unnamed.SizeConstraintValue;
import unnamed.SizeConstraintValueSerializer;

/**
 * How a component's width or height is sized.
 */
public abstract class SizeConstraint {

    public static final class Fit extends SizeConstraint {
        /**
         * serializer() on this companion returns SizeConstraintFitSerializer.INSTANCE.
         */
        public static final Companion Companion = new Companion(SizeConstraintFitSerializer.INSTANCE);
        public final SizeConstraintValue defaultValue;

        public Fit(int seen, SizeConstraintValue defaultValue) {
            // Bit 0 decides whether defaultValue is kept. With seen = 0, the field is null even
            // when a value is passed.
            this.defaultValue = (seen & 1) == 0 ? null : defaultValue;
        }

        public Fit() {
            // Passing seen = 0 gives a Fit with a null defaultValue.
            this(0, null);
        }
    }

    public static final class Fill extends SizeConstraint {
        public static final Companion Companion = new Companion(SizeConstraintFillSerializer.INSTANCE);
        public final SizeConstraintValue min;
        public final SizeConstraintValue max;

        public Fill(int seen, SizeConstraintValue min, SizeConstraintValue max) {
            // Bit 0 keeps min and bit 1 keeps max. For example, seen = 2 keeps max and leaves min
            // null, and seen = 3 keeps both.
            this.min = (seen & 1) == 0 ? null : min;
            this.max = (seen & 2) == 0 ? null : max;
        }
    }

    /** A fixed size: {"value": n}. */
    public static final class Fixed extends SizeConstraint {
        public static final Companion Companion = new Companion(new KSerializer() {
            @Override
            public SerialDescriptor getDescriptor() {
                // The descriptor is the JSON object's descriptor, since the input is read as a raw
                // object and not field by field.
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            }

            @Override
            public Object deserialize(Decoder decoder) {
                // This cast means the serializer works only with a JSON decoder; any other decoder
                // fails the cast.
                JsonDecoder json = (JsonDecoder) decoder;
                // getJsonObject fails if the decoded element is not an object, so input such as a
                // bare number is rejected before the lookup.
                JsonElement value = (JsonElement) JsonElementKt.getJsonObject(json.decodeJsonElement()).get("value");
                if (value == null) throw new SerializationException("A fixed size needs a value");
                // The value element is decoded with the decoder's own Json, so that instance's
                // configuration applies.
                return new Fixed((SizeConstraintValue) json.getJson().decodeFromJsonElement(SizeConstraintValueSerializer.INSTANCE, value));
            }

            @Override
            public void serialize(Encoder encoder, Object fixed) {
                // Every attempt to encode throws.
                throw new SerializationException("SizeConstraint is only read");
            }
        });
        public final SizeConstraintValue value;

        public Fixed(SizeConstraintValue value) {
            this.value = value;
        }
    }

    /**
     * There is one Companion per variant, and it only hands back the serializer it was built with.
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
