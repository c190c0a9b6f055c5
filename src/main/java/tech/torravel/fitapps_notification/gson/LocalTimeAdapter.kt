/*
 * Gson adapter that writes a LocalTime as a JSON number of seconds since midnight and writes null
 * as JSON null; reading reverses this.
 */
package tech.torravel.fitapps_notification.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalTime

class LocalTimeAdapter : TypeAdapter<LocalTime?>() {
    override fun write(writer: JsonWriter, value: LocalTime?) {
        if (value == null) {
            writer.nullValue()
        } else {
            val sec: Int = value.toSecondOfDay()
            writer.value(sec as Number)
        }
    }

    override fun read(reader: JsonReader): LocalTime? {
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }

            else -> {
                val sec: Int = reader.nextInt()
                // ofSecondOfDay throws for values outside 0..86399, such as 86400, so that input
                // is logged and read as null instead of failing the parse.
                return try {
                    LocalTime.ofSecondOfDay(sec.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }
}
