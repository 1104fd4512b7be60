/*
 * Reads and writes a fit size constraint holding one optional, nullable element named "default"
 * that is stored in the defaultValue field and handled by SizeConstraintValueSerializer. Decoding
 * reads that element if present, marks it in a one-bit mask and passes mask and value to the
 * SizeConstraint.Fit constructor. Encoding skips a null defaultValue unless the encoder requests
 * defaults, so a Fit without a value can serialize as an empty structure.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SizeConstraintValueSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SizeConstraintValue;

public final class SizeConstraintFitSerializer implements GeneratedSerializer {

    public static final SizeConstraintFitSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SizeConstraintFitSerializer serializer = new SizeConstraintFitSerializer();
        INSTANCE = serializer;
        // One optional element; its serial name is "default" while the Kotlin field is
        // defaultValue.
        var serialDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.properties.SizeConstraint.Fit", serializer, 1);
        serialDescriptor.addElement("default", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable so an explicit null is accepted in place of a value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(SizeConstraintValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit 1 is the only bit; it is set when the element appears, even with a null value.
        int seenMask = 0;
        SizeConstraintValue defaultValue = null;

        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // The value read so far is passed as the previous value; a repeated element
                    // overwrites it.
                    defaultValue = (SizeConstraintValue)input.decodeNullableSerializableElement(descriptor, 0, SizeConstraintValueSerializer.INSTANCE, defaultValue);
                    seenMask |= 1;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    reading = 0;
                    break;
                default:
                    ErrorReporter.reportUnknownField(index);
                    // Any index other than 0 is reported and decoding returns null without a Fit.
                    return null;
            }
        }

        input.endStructure(descriptor);
        // Empty input gives mask 0 and a null defaultValue.
        return new SizeConstraint.Fit(seenMask, defaultValue);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SizeConstraint.Fit fit = (SizeConstraint.Fit) value;
        SizeConstraintValue defaultValue = fit.defaultValue;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A non-null defaultValue is always written. A null one is left out unless
        // shouldEncodeElementDefault returns true for this element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || defaultValue != null) {
            output.encodeNullableSerializableElement(descriptor, 0, SizeConstraintValueSerializer.INSTANCE, defaultValue);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Fit has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
