/*
 * Base serializer for models that just keep a JSON object: the factory turns a decoded JsonObject
 * into the model, and the reader gets the JsonObject back from the model for writing. The
 * descriptor is either JsonObject's own or an empty class descriptor named after a sealed
 * subclass.
 */
package com.revenuecat.purchases.paywalls.components.common;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A paywall property kept as the JSON object it is read from.
 */
public class JsonObjectModelSerializer implements KSerializer {
    private final SerialDescriptor descriptor;
    private final Function1 factory;
    private final Function1 reader;

    public JsonObjectModelSerializer(Function1 factory, Function1 reader) {
        this.descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();
        this.factory = factory;
        this.reader = reader;
    }

    /** One subclass of a sealed hierarchy, known by serialName. */
    public JsonObjectModelSerializer(String serialName, Function1 factory, Function1 reader) {
        // The class descriptor has no elements, so its serial name is what the discriminator check
        // in deserialize compares against.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(serialName, new SerialDescriptor[0], builder -> Unit.INSTANCE);
        this.factory = factory;
        this.reader = reader;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            // Inside a sealed hierarchy the object still holds the discriminator that named this subclass: that one goes.
            JsonDecoder jsonDecoder = (JsonDecoder) decoder;
            // Copied into a LinkedHashMap so a key can be removed while the remaining keys keep
            // their order; an element that is not an object fails here.
            Map fields = new LinkedHashMap(JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement()));
            String discriminator = jsonDecoder.getJson().getConfiguration().getClassDiscriminator();
            Object tag = fields.get(discriminator);
            // Only a primitive whose content equals this descriptor's serial name is stripped.
            // With discriminator "type" and serial name "color", {"type":"color","a":1} becomes
            // {"a":1}, while "type":"image" would stay.
            if (tag instanceof JsonPrimitive && ((JsonPrimitive) tag).getContent().equals(descriptor.getSerialName())) {
                fields.remove(discriminator);
            }
            return factory.invoke(new JsonObject(fields));
        }
        // Non-JSON decoders skip the discriminator step entirely.
        return factory.invoke(decoder.decodeSerializableValue(JsonObjectSerializer.INSTANCE));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Writes whatever the reader returns; a discriminator stripped on read is not restored
        // here.
        encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, (JsonObject) reader.invoke(value));
    }
}
