/*
 * Gson adapter for LocalDateTime as ISO text, mirroring the LocalDate one: null passes through,
 * and parse failures become null after printing the stack trace.
 */
package tech.torravel.fitapps_core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime

class LocalDateTimeAdapter : TypeAdapter<LocalDateTime>() {

    override fun write(writer: JsonWriter, value: LocalDateTime?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value.toString())
    }

    override fun read(reader: JsonReader): LocalDateTime? {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader stays on it and the next value read
            // fails.
            reader.nextNull()
            return null
        }
        val dateString = reader.nextString()
        return try {
            LocalDateTime.parse(dateString)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
