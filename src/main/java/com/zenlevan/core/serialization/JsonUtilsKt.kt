/*
 * Sets up the shared Json configuration, with contextual serializers for java.time types, and
 * turns arbitrary values into JSON trees. toJsonElement dispatches on runtime type, recursing
 * through arrays, collections and maps, and falls back to AppJson's serializer lookup for other
 * objects.
 */
package com.zenlevan.core.serialization

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import tech.torravel.fitapps_core.serialization.DurationSerializer
import tech.torravel.fitapps_core.serialization.LocalDateSerializer
import tech.torravel.fitapps_core.serialization.LocalDateTimeSerializer

val JsonSerializer = Json {
    // Null properties are left out when encoding, and missing nullable fields decode as null.
    explicitNulls = false
    // Input values that don't fit a property, such as null for a non-null field with a default,
    // are replaced by that default.
    coerceInputValues = true
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = true

    // These serializers apply to properties marked @Contextual and to lookups made through this
    // module.
    serializersModule += SerializersModule {
        contextual(LocalDate::class, LocalDateSerializer)
        contextual(Duration::class, DurationSerializer)
        contextual(LocalDateTime::class, LocalDateTimeSerializer)
    }
}
/**
 * AppJson copies every setting of JsonSerializer and changes none.
 */
val AppJson = Json(JsonSerializer) {
}

val appJson: Json
    /**
     * JvmName lets Java callers call appJson() rather than getAppJson().
     */
    @JvmName("appJson") get() = AppJson

fun Any?.toJsonElement(): JsonElement {
    return when (this) {
        null -> JsonNull
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> this.toJsonArray()
        is List<*> -> this.toJsonArray()
        is Set<*> -> this.toJsonArray()
        is Map<*, *> -> this.toJsonObject()
        is JsonElement -> this
        else -> {
            // Any other type needs a generated or contextual serializer, or the lookup throws.
            AppJson.encodeToJsonElement(AppJson.serializersModule.serializer(this.javaClass), this)
        }
    }
}

fun Array<*>.toJsonArray(): JsonArray {
    return JsonArray(this.map { it.toJsonElement() })
}

fun Iterable<*>.toJsonArray(): JsonArray {
    return JsonArray(this.map { it.toJsonElement() })
}

fun Map<*, *>.toJsonObject(): JsonObject {
    // Keys become strings via toString, so a null key becomes "null", and when two keys give the
    // same string the later entry wins.
    return JsonObject(this.mapKeys { it.key.toString() }.mapValues { it.value.toJsonElement() })
}
