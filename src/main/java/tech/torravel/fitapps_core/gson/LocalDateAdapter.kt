/*
 * Lets Gson write a LocalDate as its ISO toString text and read it back with parse; JSON null maps
 * to null both ways, and unparseable text prints its stack trace and reads as null instead of
 * failing.
 */
package tech.torravel.fitapps_core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDate

class LocalDateAdapter : TypeAdapter<LocalDate>() {

    override fun write(writer: JsonWriter, value: LocalDate?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value.toString())
    }

    override fun read(reader: JsonReader): LocalDate? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val dateString = reader.nextString()
        return try {
            LocalDate.parse(dateString)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
