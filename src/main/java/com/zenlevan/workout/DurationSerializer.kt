/*
 * Converts java.time.Duration to and from its ISO-8601 text, declared to kotlinx.serialization as
 * a primitive string. For example, 90 seconds is written as "PT1M30S" and read back by
 * Duration.parse, which throws on malformed text.
 */
package com.zenlevan.workout

import java.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DurationSerializer : KSerializer<Duration> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(DURATION_DESCRIPTOR, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Duration = Duration.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Duration) = encoder.encodeString(value.toString())

    private const val DURATION_DESCRIPTOR = "java.time.Duration"
}
