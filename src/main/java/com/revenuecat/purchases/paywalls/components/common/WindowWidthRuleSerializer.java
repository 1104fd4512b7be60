/*
 * Encodes and decodes a window-width condition as a two-element structure, with the operator at
 * index 0 and a double value at index 1, both required. childSerializers, deserialize and
 * serialize all take the operator's serializer from slot 0 of the Lazy array
 * WindowWidthRule.serializers. deserialize reads elements in whatever order the input gives them
 * and records each arrival in a bitmask. It then passes that mask to the WindowWidthRule
 * constructor along with the values.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlin.Lazy;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class WindowWidthRuleSerializer implements GeneratedSerializer {
    public static final WindowWidthRuleSerializer INSTANCE = new WindowWidthRuleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.WindowWidthRule", INSTANCE, 2);
        generatedDescriptor.addElement("operator", false);
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must follow the descriptor's indices: the operator serializer first, then
        // DoubleSerializer.
        return new KSerializer[]{(KSerializer) ComponentOverride.Condition.WindowWidthRule.serializers[0].getValue(), DoubleSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The array is read once per call, and slot 0's Lazy is only asked for its value when an
        // operator element turns up.
        Lazy[] serializers = ComponentOverride.Condition.WindowWidthRule.serializers;
        // These defaults remain for elements missing from the input, 0.0 for the value and null
        // for the operator; the mask tells them apart from decoded values.
        double value = 0.0D;
        // Bitmask of the elements that were read
        int seen = 0;
        ComponentOverride.ComparisonOperator operator = null;

        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                composite.endStructure(descriptor);
                return new ComponentOverride.Condition.WindowWidthRule(seen, operator, value);
            }
            if (index != 0) {
                // Any index other than 0 or 1 is reported and ends decoding with a null result.
                if (index != 1) {
                    // Unknown element index
                    ErrorReporter.reportUnknownField(index);
                    return null;
                }

                value = composite.decodeDoubleElement(descriptor, 1);
                // Bit 2 marks the value. If the operator was read too, the mask is 1 | 2 = 3,
                // while input holding only the value gives 2.
                seen |= 2;
            } else {
                operator = (ComponentOverride.ComparisonOperator) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), operator);
                seen |= 1;
            }
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ComponentOverride.Condition.WindowWidthRule rule = (ComponentOverride.Condition.WindowWidthRule) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are always written in index order, so the output carries the operator and
        // then the value.
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) ComponentOverride.Condition.WindowWidthRule.serializers[0].getValue(), rule.operator);
        composite.encodeDoubleElement(descriptor, 1, rule.value);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
