/*
 * Gson parsing helpers, by reified class or explicit Type, that return null whenever fromJson
 * throws any Exception.
 */
package com.zenlevan.core.extensions

import com.google.gson.Gson
import java.lang.reflect.Type

inline fun <reified T> Gson.fromJsonOrNull(json: String): T? = try {
    fromJson(json, T::class.java)
} catch (e: Exception) {
    null
}

fun <T> Gson.fromJsonOrNull(json: String, type: Type): T? = try {
    fromJson<T>(json, type)
} catch (e: Exception) {
    null
}
