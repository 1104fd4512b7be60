/*
 * Converts a toggle tab control to and from kotlinx.serialization form as a structure named
 * "toggle" with one required element, "stack", handled by StackComponentSerializer. The descriptor
 * is built once in the static block and shared by every call. deserialize walks element indices
 * until DECODE_DONE, then builds the Toggle from a presence mask and the stack. serialize writes
 * the stack back at index 0.
 */
package com.revenuecat.purchases.paywalls.components;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TabControlToggleSerializer implements GeneratedSerializer {
    public static final TabControlToggleSerializer INSTANCE = new TabControlToggleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed in as the
        // descriptor's owning serializer.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("toggle", INSTANCE, 1);
        generatedDescriptor.addElement("stack", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order here must match the descriptor's indices: slot 0 is the stack.
        return new KSerializer[]{StackComponentSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bitmask of the elements that were read
        int seen = 0;
        StackComponent stack = null;

        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                composite.endStructure(descriptor);
                return new TabsComponent.TabControl.Toggle(seen, stack);
            }
            if (index != 0) {
                // Unknown element index
                ErrorReporter.reportUnknownField(index);
                return null;
            }
            // The stack decoded so far (null on the first read) is passed back as the old value,
            // and the latest result is kept if the key repeats.
            stack = (StackComponent) composite.decodeSerializableElement(descriptor, 0, StackComponentSerializer.INSTANCE, stack);
            // There is only one element, so the mask is 1 once the stack has been seen and stays 0
            // otherwise.
            seen = 1;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TabsComponent.TabControl.Toggle toggle = (TabsComponent.TabControl.Toggle) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, StackComponentSerializer.INSTANCE, toggle.stack);
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
