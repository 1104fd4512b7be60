/*
 * Reads and writes a fill size constraint with two optional, nullable elements, min and max, each
 * handled by SizeConstraintValueSerializer. Decoding accepts them in any order, tracks which
 * appeared in a bit mask and hands the mask with both values to the SizeConstraint.Fill
 * constructor. Encoding leaves out a null bound unless the encoder asks for defaults, so a fill
 * with both bounds null can come out as an empty structure.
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

public final class SizeConstraintFillSerializer implements GeneratedSerializer {

    public static final SizeConstraintFillSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SizeConstraintFillSerializer serializer = new SizeConstraintFillSerializer();
        INSTANCE = serializer;
        // Both elements are marked optional, so input lacking min or max still decodes.
        var serialDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.properties.SizeConstraint.Fill", serializer, 2);
        serialDescriptor.addElement("min", true);
        serialDescriptor.addElement("max", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        SizeConstraintValueSerializer valueSerializer = SizeConstraintValueSerializer.INSTANCE;
        // Each bound is wrapped as nullable, so an explicit null in the input is accepted as well
        // as a value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(valueSerializer), BuiltinSerializersKt.getNullable(valueSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit 1 marks min read and bit 2 max; for example input with only max gives mask 2 and a
        // null min.
        int seenMask = 0;
        SizeConstraintValue min = null;
        SizeConstraintValue max = null;

        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // An explicit null is stored as null and still sets the bit, so the mask
                    // records presence, not a non-null value.
                    min = (SizeConstraintValue)input.decodeNullableSerializableElement(descriptor, 0, SizeConstraintValueSerializer.INSTANCE, min);
                    seenMask |= 1;
                    break;
                case 1:
                    max = (SizeConstraintValue)input.decodeNullableSerializableElement(descriptor, 1, SizeConstraintValueSerializer.INSTANCE, max);
                    seenMask |= 2;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    reading = 0;
                    break;
                default:
                    ErrorReporter.reportUnknownField(index);
                    // An unknown index ends decoding with null instead of a Fill.
                    return null;
            }
        }

        input.endStructure(descriptor);
        // Absent bounds reach the constructor as null with their bits clear.
        return new SizeConstraint.Fill(seenMask, min, max);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SizeConstraint.Fill fill = (SizeConstraint.Fill) value;
        SizeConstraintValue max = fill.max;
        SizeConstraintValue min = fill.min;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A non-null min is always written. A null min is left out unless
        // shouldEncodeElementDefault returns true for this element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || min != null) {
            output.encodeNullableSerializableElement(descriptor, 0, SizeConstraintValueSerializer.INSTANCE, min);
        }

        // max follows the same rule as min, so a fill with min set and max null writes only min
        // when defaults are not requested.
        if (output.shouldEncodeElementDefault(descriptor, 1) || max != null) {
            output.encodeNullableSerializableElement(descriptor, 1, SizeConstraintValueSerializer.INSTANCE, max);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Fill has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
