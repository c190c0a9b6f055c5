/*
 * Encodes a value as JSON text and then as URL-safe Base64, and decodes in the reverse order; the
 * serializer is looked up from the reified type.
 */
package com.zenlevan.core.extensions

import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

inline fun <reified T> Json.encodeToBase64String(value: T): String {
    val jsonValue = encodeToString(serializersModule.serializer(), value)
    return Base64.getUrlEncoder().encodeToString(jsonValue.toByteArray())
}

inline fun <reified T : Any> Json.decodeFromBase64String(source: String): T {
    val decodedBytes = Base64.getUrlDecoder().decode(source)
    val decodedString = String(decodedBytes)
    return decodeFromString(serializersModule.serializer(), decodedString)
}
