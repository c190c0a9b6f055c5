/*
 * Turns arbitrary values into JsonElement trees so mixed maps can be encoded as JSON:
 * toJsonElement dispatches on runtime type, recursing through arrays, lists and maps, hands other
 * values to appJson, and encodeToString encodes a map built from pairs.
 */
package tech.torravel.fitapps_billing.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

@PublishedApi
internal fun Any?.toJsonElement(): JsonElement {
    // JsonArray and JsonObject also match List and Map, so they are rebuilt element by element
    // before the JsonElement branch is reached; null matches no type check and goes to appJson.
    return when (this) {
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> toJsonArray()
        is List<*> -> toJsonArray()
        is Map<*, *> -> toJsonObject()
        is JsonElement -> this
        else -> appJson.encodeToJsonElement(this)
    }
}

@PublishedApi
internal fun Array<*>.toJsonArray(): JsonArray {
    return JsonArray(
        content = map { element -> element.toJsonElement() }
    )
}

@PublishedApi
internal fun Iterable<*>.toJsonArray(): JsonArray {
    return JsonArray(
        content = map { element -> element.toJsonElement() }
    )
}

@PublishedApi
internal fun Map<*, *>.toJsonObject(): JsonObject {
    // Keys are stringified, so keys such as 1 and "1" collide and the later entry's value wins.
    return JsonObject(
        content = mapKeys { it.key.toString() }.mapValues { entry -> entry.value.toJsonElement() }
    )
}

internal inline fun Json.encodeToString(vararg pairs: Pair<*, *>): String {
    return encodeToString(
        serializer = JsonElement.serializer(),
        value = pairs.toMap().toJsonElement()
    )
}
