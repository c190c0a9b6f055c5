/*
 * Gson adapter that writes an EnumWithKey as a JSON primitive of its key, or JSON null for a null
 * value, and reads it back by searching the target enum class's constants for that key.
 */
package com.zenlevan.core.serialization.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import tech.torravel.fitapps_core.enums.EnumWithKey

class EnumWithKeyAdapter : JsonSerializer<EnumWithKey>, JsonDeserializer<EnumWithKey> {
    override fun serialize(
        src: EnumWithKey?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = src?.let { JsonPrimitive(it.key) } ?: JsonNull.INSTANCE

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): EnumWithKey {
        val key = json.asString
        // Constants are scanned in declaration order, so a duplicated key resolves to the first
        // one; a key matching no constant throws JsonParseException naming the key and type.
        return (typeOfT as Class<*>).enumConstants.firstOrNull { (it as EnumWithKey).key == key }
            as? EnumWithKey
            ?: throw JsonParseException("$key can't be matched with enums $typeOfT")
    }
}
