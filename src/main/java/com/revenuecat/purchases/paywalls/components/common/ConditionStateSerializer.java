/*
 * Reads and writes a condition state made of three required elements, operator, name and value,
 * through the kotlinx.serialization structure encoder and decoder. A static block builds the
 * single instance and its descriptor before any method can run, and every method uses that
 * descriptor with the element indices 0 to 2 declared there. Decoding loops over element indices
 * in whatever order the input gives them, records which ones arrived in a bit mask, and passes
 * that mask to the State constructor. Encoding writes all three elements in index order.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConditionStateSerializer implements GeneratedSerializer {

    public static final ConditionStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConditionStateSerializer serializer = new ConditionStateSerializer();
        INSTANCE = serializer;
        // Three elements, none optional; their order here fixes indices 0 (operator), 1 (name) and
        // 2 (value) used by deserialize and serialize.
        var serialDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.State", serializer, 3);
        serialDescriptor.addElement("operator", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The operator serializer is read from the first entry of State's childSerializers holder
        // via getValue, the same lookup deserialize and serialize make, so all three agree on the
        // operator format.
        return new KSerializer[]{(KSerializer) ComponentOverride.Condition.State.childSerializers[0].getValue(), StringSerializer.INSTANCE, JsonPrimitiveSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit i is set when element i was read: operator 1, name 2, value 4, so a record with all
        // three gives 7.
        int seenMask = 0;
        ComponentOverride.EqualityOperator operator = null;
        String name = null;
        JsonPrimitive value = null;

        // Runs until the decoder returns DECODE_DONE; elements may come in any order, and a
        // repeated element overwrites the earlier value.
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // The operator read so far is passed as the previous value the decoder may use
                    // if the element appears again.
                    operator = (ComponentOverride.EqualityOperator)input.decodeSerializableElement(descriptor, 0, (KSerializer) ComponentOverride.Condition.State.childSerializers[0].getValue(), operator);
                    seenMask |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    value = (JsonPrimitive)input.decodeSerializableElement(descriptor, 2, JsonPrimitiveSerializer.INSTANCE, value);
                    seenMask |= 4;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    reading = 0;
                    break;
                default:
                    // Any index outside 0 to 2 is reported and the whole decode returns null
                    // instead of a State, without reaching endStructure.
                    ErrorReporter.reportUnknownField(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // Missing elements stay null with their bits clear; for example input with only name and
        // value gives mask 6 and a null operator, which the State constructor receives as is.
        return new ComponentOverride.Condition.State(seenMask, operator, name, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ComponentOverride.Condition.State state = (ComponentOverride.Condition.State) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every element is written unconditionally, in descriptor order, with the same serializers
        // deserialize reads with.
        output.encodeSerializableElement(descriptor, 0, (KSerializer) ComponentOverride.Condition.State.childSerializers[0].getValue(), state.operator);
        output.encodeStringElement(descriptor, 1, state.name);
        output.encodeSerializableElement(descriptor, 2, JsonPrimitiveSerializer.INSTANCE, state.value);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // State takes no type parameters, so there are no parameter serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
