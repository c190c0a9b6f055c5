/*
 * Encodes a java.time.Duration for kotlinx.serialization as one ISO-8601 string, so 90 minutes
 * becomes PT1H30M; decoding parses it back, and malformed text throws instead of yielding null.
 */
package tech.torravel.fitapps_core.serialization

import java.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DurationSerializer : KSerializer<Duration> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.time.Duration", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Duration =
        Duration.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Duration) {
        encoder.encodeString(value.toString())
    }
}
