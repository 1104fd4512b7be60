/*
 * Reads and writes a state declaration for kotlinx.serialization as a two-field structure: a type
 * decoded by ValueTypeSerializer and a default held as a JsonPrimitive. A static block creates the
 * one shared instance and its descriptor, which both directions use to address fields by index.
 * Decoding accepts the fields in any order, tracks which appeared in a bitmask and passes that
 * mask with both values to the StateDeclaration constructor, while encoding writes the two fields
 * in descriptor order.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StateDeclarationSerializer implements GeneratedSerializer {
    public static final StateDeclarationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StateDeclarationSerializer serializer = new StateDeclarationSerializer();
        INSTANCE = serializer;
        // Element order fixes the indices: type is 0 and default is 1, and neither is optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.StateDeclaration", serializer, 2);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("default", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: the value-type serializer, then the JSON primitive
        // serializer.
        return new KSerializer[]{ValueTypeSerializer.INSTANCE, JsonPrimitiveSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() makes a null decoder fail with a NullPointerException before any structure is
        // opened.
        decoder.getClass();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean loop = true;
        // Bit flags of the elements that were read
        int bitmask = 0;
        // Absent fields stay null; for example, input with only a default yields type null and
        // bitmask 2.
        StateDeclaration.ValueType type = null;
        JsonPrimitive defaultValue = null;
        while (loop) {
            // Reading continues until DECODE_DONE, so the two fields may come in either order.
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                loop = false;
                continue;
            }
            if (index == 0) {
                // Type values go through ValueTypeSerializer, a DefaultingEnumSerializer built
                // with UNKNOWN as its default value.
                type = (StateDeclaration.ValueType) beginStructure.decodeSerializableElement(descriptor, 0, ValueTypeSerializer.INSTANCE, type);
                bitmask |= 1;
                continue;
            }
            // An index other than 0 or 1 is passed to ErrorReporter and null is returned before
            // endStructure runs.
            if (index != 1) {
                ErrorReporter.reportUnknownField(index);
                return null;
            }
            // A repeated default field replaces the earlier value, and bit 2 records that it was
            // seen.
            defaultValue = (JsonPrimitive) beginStructure.decodeSerializableElement(descriptor, 1, JsonPrimitiveSerializer.INSTANCE, defaultValue);
            bitmask |= 2;
        }
        beginStructure.endStructure(descriptor);
        // Both fields present gives bitmask 3; the constructor receives it along with the values.
        return new StateDeclaration(bitmask, type, defaultValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type throws ClassCastException, and a null value throws
        // NullPointerException at getClass().
        StateDeclaration declaration = (StateDeclaration) value;
        declaration.getClass();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Type and default are always both written, in descriptor order.
        beginStructure.encodeSerializableElement(descriptor, 0, ValueTypeSerializer.INSTANCE, declaration.type);
        beginStructure.encodeSerializableElement(descriptor, 1, JsonPrimitiveSerializer.INSTANCE, declaration.defaultValue);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // StateDeclaration has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
