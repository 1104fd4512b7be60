/*
 * Builds kotlinx.serialization serializers. objectSerializer writes an empty structure, and when
 * reading it steps through the structure and returns the one value it was given. enumSerializer
 * writes an enum's lowercase name and reads it back by comparing lowercase names.
 */
package com.dornetia.sdk.misc

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer of an object: an empty structure that always reads back as [value]. */
fun <T : Any> objectSerializer(name: String, value: T): KSerializer<T> = object : KSerializer<T> {
    override val descriptor = buildClassSerialDescriptor(name)
    override fun deserialize(decoder: Decoder): T {
        // Loops until DECODE_DONE so the structure is read to its end before the fixed value is
        // returned.
        decoder.decodeStructure(descriptor) { while (decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) Unit }
        return value
    }
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {}
}

/** Serializer of an enum by its lowercase name. */
fun <T : Enum<T>> enumSerializer(name: String, values: Array<T>): KSerializer<T> = object : KSerializer<T> {
    override val descriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): T {
        val key = decoder.decodeString()
        // The key is matched exactly against lowercase names: "high" gives HIGH, while "HIGH" from
        // input matches nothing and throws SerializationException.
        return values.firstOrNull { it.name.lowercase() == key } ?: throw kotlinx.serialization.SerializationException("$key is not a $name")
    }
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(value.name.lowercase())
}
