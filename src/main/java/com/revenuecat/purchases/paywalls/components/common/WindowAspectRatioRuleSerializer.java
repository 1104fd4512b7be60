/*
 * Reads and writes a window aspect ratio rule as a structure with two required elements, a
 * comparison operator and a double value. The static block creates the single instance and the
 * descriptor that fixes operator at index 0 and value at index 1. Decoding accepts the elements in
 * any order, records which arrived in a bit mask and hands the mask, operator and value to the
 * WindowAspectRatioRule constructor; encoding always writes both in index order.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class WindowAspectRatioRuleSerializer implements GeneratedSerializer {

    public static final WindowAspectRatioRuleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WindowAspectRatioRuleSerializer serializer = new WindowAspectRatioRuleSerializer();
        INSTANCE = serializer;
        // Two non-optional elements; the order of addElement calls sets the indices the decode
        // switch and the encode calls rely on.
        var serialDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.WindowAspectRatioRule", serializer, 2);
        serialDescriptor.addElement("operator", false);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The operator serializer comes from the first entry of WindowAspectRatioRule's
        // childSerializers holder, the same one used when decoding and encoding, and the value
        // uses the built-in double serializer.
        return new KSerializer[]{(KSerializer) ComponentOverride.Condition.WindowAspectRatioRule.childSerializers[0].getValue(), DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit 1 marks operator read and bit 2 value read; both present gives 3.
        int seenMask = 0;
        ComponentOverride.ComparisonOperator operator = null;
        // A primitive double cannot be null, so a missing value reaches the constructor as 0.0
        // with bit 2 clear, which the mask distinguishes from a real 0.0.
        double value = 0.0;

        // Continues until DECODE_DONE; a repeated element replaces the earlier one.
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    operator = (ComponentOverride.ComparisonOperator)input.decodeSerializableElement(descriptor, 0, (KSerializer) ComponentOverride.Condition.WindowAspectRatioRule.childSerializers[0].getValue(), operator);
                    seenMask |= 1;
                    break;
                case 1:
                    // Read directly as a double, with no previous value passed.
                    value = input.decodeDoubleElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    reading = 0;
                    break;
                default:
                    // An unknown index is reported and decoding returns null rather than a rule.
                    ErrorReporter.reportUnknownField(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // For example input holding only operator gives mask 1 and value 0.0.
        return new ComponentOverride.Condition.WindowAspectRatioRule(seenMask, operator, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ComponentOverride.Condition.WindowAspectRatioRule rule = (ComponentOverride.Condition.WindowAspectRatioRule) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, (KSerializer) ComponentOverride.Condition.WindowAspectRatioRule.childSerializers[0].getValue(), rule.operator);
        // Both elements are always written, with no default-skipping check.
        output.encodeDoubleElement(descriptor, 1, rule.value);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The rule has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
