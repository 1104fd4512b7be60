/*
 * Reads and writes an intro-offer condition for kotlinx.serialization as a two-field structure,
 * operator and value. A static block creates the one shared instance and its descriptor, and both
 * deserialize and serialize address fields through that descriptor by index. The operator's
 * serializer always comes from slot 0 of IntroOfferRule.lazyChildSerializers, while value goes
 * through the boolean element calls. Decoding accepts the fields in any order and records which
 * ones appeared in a bitmask that is handed to the IntroOfferRule constructor together with the
 * values.
 */
package com.revenuecat.purchases.paywalls.components.common;

import kotlin.Lazy;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IntroOfferRuleSerializer implements GeneratedSerializer {
    public static final IntroOfferRuleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IntroOfferRuleSerializer serializer = new IntroOfferRuleSerializer();
        INSTANCE = serializer;
        // Element order here fixes the indices used below: operator is 0 and value is 1, and both
        // are declared non-optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.IntroOfferRule", serializer, 2);
        generatedDescriptor.addElement("operator", false);
        generatedDescriptor.addElement("value", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array mirrors the descriptor order: the lazily resolved operator serializer, then
        // the boolean serializer.
        return new KSerializer[]{(KSerializer) ComponentOverride.Condition.IntroOfferRule.lazyChildSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() dereferences the argument, so a null decoder fails with a
        // NullPointerException before any structure is opened.
        decoder.getClass();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = ComponentOverride.Condition.IntroOfferRule.lazyChildSerializers;
        boolean loop = true;
        // Bit flags of the elements that were read
        int bitmask = 0;
        // Fields keep these starting values if absent; for example, input holding only value true
        // ends with operator null, value true and bitmask 2.
        ComponentOverride.EqualityOperator operator = null;
        boolean value = false;
        while (loop) {
            // The loop ends only when the decoder reports DECODE_DONE, so fields can arrive in any
            // order.
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                loop = false;
                continue;
            }
            if (index == 0) {
                // A repeated operator field overwrites the earlier one, since the result is
                // reassigned each time.
                operator = (ComponentOverride.EqualityOperator) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), operator);
                // Bit 1 marks operator and bit 2 marks value; reading both gives 3.
                bitmask |= 1;
                continue;
            }
            // Any index other than 0 or 1 goes to ErrorReporter and the method returns null
            // without calling endStructure.
            if (index != 1) {
                ErrorReporter.reportUnknownField(index);
                return null;
            }
            value = beginStructure.decodeBooleanElement(descriptor, 1);
            bitmask |= 2;
        }
        beginStructure.endStructure(descriptor);
        // The constructor receives the bitmask alongside both values, for example 3 when operator
        // and value were both read.
        return new ComponentOverride.Condition.IntroOfferRule(bitmask, operator, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any other type, and getClass() throws
        // NullPointerException when the value is null.
        ComponentOverride.Condition.IntroOfferRule rule = (ComponentOverride.Condition.IntroOfferRule) value;
        rule.getClass();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Both fields are written every time, in descriptor order, whether or not they were
        // present when decoded.
        beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) ComponentOverride.Condition.IntroOfferRule.lazyChildSerializers[0].getValue(), rule.operator);
        beginStructure.encodeBooleanElement(descriptor, 1, rule.value);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
