package com.revenuecat.purchases.paywalls.components.properties;

import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SizeConstraintValueSerializer;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.ErrorReporter;
import unnamed.IntTypeBase;
import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.SizeConstraintValue;

/**
 * Reads and writes SizeConstraint.Fit with one optional, nullable element under the key "default".
 */
public final class SizeConstraintFitSerializer implements GeneratedSerializer {

    public static final SizeConstraintFitSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SizeConstraintFitSerializer serializer = new SizeConstraintFitSerializer();
        INSTANCE = serializer;
        var serialDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.properties.SizeConstraint.Fit", (GeneratedSerializer)serializer, 1);
        // Passing true lets the key be absent, in which case defaultValue stays null with bit 1
        // clear.
        serialDescriptor.addElement("default", true);
        descriptor = (SerialDescriptor)serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializers.getNullable(SizeConstraintValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        // Bit 1 is set once "default" is read, even when its value is null.
        int seenMask = 0;
        SizeConstraintValue defaultValue = null;

        while (reading != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case 0:
                    defaultValue = (SizeConstraintValue)input.decodeNullableSerializableElement(serialDescriptor, 0, SizeConstraintValueSerializer.INSTANCE, defaultValue);
                    seenMask |= 1;
                    break;
                case -1:
                    reading = 0;
                    break;
                default:
                    // An index other than 0 goes to reportUnknownField, and null is returned if
                    // that call comes back.
                    ErrorReporter.reportUnknownField(index);
                    return null;
            }
        }

        input.endStructure(serialDescriptor);
        return new SizeConstraint.Fit(seenMask, defaultValue);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SizeConstraint.Fit fit = (SizeConstraint.Fit) value;
        SizeConstraintValue defaultValue = fit.defaultValue;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A non-null defaultValue is always written. A null one is left out unless f returns true
        // for this descriptor.
        if (output.f(serialDescriptor) || defaultValue != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, SizeConstraintValueSerializer.INSTANCE, defaultValue);
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return IntTypeBase.EMPTY_SERIALIZER_ARRAY;
    }
}
