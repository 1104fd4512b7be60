/*
 * Serializer for ComponentOverride that writes "conditions" as a list through ConditionSerializer
 * and "properties" through the serializer given to the constructor. Both descriptor elements are
 * required, and deserialize records which ones it has read in a bitmask.
 */
package com.revenuecat.purchases.paywalls.components.common;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ErrorReporter;

/**
 * ComponentOverride with "conditions" and the "properties" of its component type.
 */
public final class ComponentOverrideSerializer implements GeneratedSerializer {
    /**
     * Shared by all instances, since the condition list does not depend on the properties type.
     */
    private static final KSerializer CONDITIONS = new ArrayListSerializer(ConditionSerializer.INSTANCE);
    private final KSerializer properties;
    private final PluginGeneratedSerialDescriptor descriptor;

    public ComponentOverrideSerializer(KSerializer properties) {
        this.properties = properties;
        // The descriptor names this serializer and declares exactly two elements, added as indices
        // 0 and 1.
        descriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride", this, 2);
        descriptor.addElement("conditions", false);
        descriptor.addElement("properties", false);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{CONDITIONS, properties};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The properties serializer is the single type parameter, matching the generic properties
        // slot.
        return new KSerializer[]{properties};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        List conditions = null;
        Object value = null;
        // Reads elements in whatever order the decoder reports them until DECODE_DONE; any index
        // other than 0 or 1 goes to ErrorReporter.reportUnknownField, and the loop continues if
        // that returns.
        for (int index; (index = input.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            if (index == 0) {
                // Passing the earlier value lets the decoder merge or replace it when an element
                // appears twice.
                conditions = (List) input.decodeSerializableElement(descriptor, 0, CONDITIONS, conditions);
                seen |= 1;
            } else if (index == 1) {
                value = input.decodeSerializableElement(descriptor, 1, properties, value);
                seen |= 2;
            } else {
                ErrorReporter.reportUnknownField(index);
            }
        }
        input.endStructure(descriptor);
        // Checked only after endStructure: seen 1 means properties never appeared, and the
        // exception names it; seen 2 means conditions are missing.
        if (seen != 3) PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        return new ComponentOverride(conditions, value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ComponentOverride override = (ComponentOverride) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both elements are always written, conditions first, in the order of their descriptor
        // indices.
        output.encodeSerializableElement(descriptor, 0, CONDITIONS, override.conditions);
        output.encodeSerializableElement(descriptor, 1, properties, override.properties);
        output.endStructure(descriptor);
    }
}
