/*
 * Converts org.json objects and arrays into plain Kotlin maps and lists, recursing into nested
 * values and turning JSONObject.NULL into null.
 */
package com.zenlevan.core.extensions

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, Any?> {
    return keys().asSequence().associateWith { get(it).toValue() }
}

fun JSONArray.toList(): List<Any?> {
    return (0 until length()).map { get(it).toValue() }
}

private fun Any.toValue(): Any? {
    return when (this) {
        JSONObject.NULL -> null
        is JSONObject -> toMap()
        is JSONArray -> toList()
        else -> this
    }
}
