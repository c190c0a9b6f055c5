/*
 * Lets kotlinx.serialization write a LocalDateTime as one string primitive and read it back from
 * the same text.
 */
package tech.torravel.fitapps_core.serialization

import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stores LocalDateTime as ISO-8601 text (yyyy-MM-ddTHH:mm:ss). A malformed string makes decoding
 * throw.
 */
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {

    /**
     * The STRING primitive kind makes formats such as JSON emit a bare string rather than an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.time.LocalDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime =
        LocalDateTime.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // toString drops zero seconds and keeps any fraction, so 10:00 gives "...T10:00" and
        // 10:00:05.5 gives "...T10:00:05.500"; parse reads both forms.
        encoder.encodeString(value.toString())
    }
}
