/*
 * Reads and writes a color alias as a structure with one required element, value, whose content
 * goes through ColorAliasStringSerializer as a ColorAlias wrapper. Decoding unwraps each
 * ColorAlias to its string and builds ColorInfo.Alias from that string and a seen mask; encoding
 * wraps the alias string in a new ColorAlias before handing it to the same serializer.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import com.revenuecat.purchases.ColorAlias;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ColorAliasStringSerializer;

public final class ColorAliasSerializer implements GeneratedSerializer {
    public static final ColorAliasSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ColorAliasSerializer serializer = new ColorAliasSerializer();
        INSTANCE = serializer;
        // The serial name is "alias" and there is a single non-optional element, so 0 is the only
        // valid element index.
        var serialDescriptor = new PluginGeneratedSerialDescriptor("alias", serializer, 1);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ColorAliasStringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        int seenMask = 0;
        // The alias is held as its unwrapped string; null means nothing has been read yet.
        String aliasValue = null;

        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // Assigned rather than OR-ed because only one bit exists; reading value twice
                    // still leaves mask 1.
                    seenMask = 1;
                    // The previous value is rebuilt as a ColorAlias from the string read so far,
                    // or null on the first read.
                    ColorAlias alias = (ColorAlias)input.decodeSerializableElement(descriptor, 0, ColorAliasStringSerializer.INSTANCE, aliasValue != null ? new ColorAlias(aliasValue) : null);
                    if (alias != null) {
                        aliasValue = alias.value;
                    } else {
                        // A null result clears the stored string instead of keeping an earlier
                        // one.
                        aliasValue = null;
                    }
                    break;
                case CompositeDecoder.DECODE_DONE:
                    reading = 0;
                    break;
                default:
                    ErrorReporter.reportUnknownField(index);
                    // Any other index aborts decoding with null.
                    return null;
            }
        }

        input.endStructure(descriptor);
        // If value never appeared, the constructor gets mask 0 and a null string.
        return new ColorInfo.Alias(seenMask, aliasValue);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ColorInfo.Alias alias = (ColorInfo.Alias) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The one element is always written.
        output.encodeSerializableElement(descriptor, 0, ColorAliasStringSerializer.INSTANCE, new ColorAlias(alias.value));
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
