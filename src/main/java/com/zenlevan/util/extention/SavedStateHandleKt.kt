/*
 * Reads a JSON string from saved state and decodes it into the reified type.
 */
package com.zenlevan.util.extention

import androidx.lifecycle.SavedStateHandle

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import tech.torravel.fitapps_meal_planner.utils.unwrap

inline fun <reified T> SavedStateHandle.getSerializableData(stringKey: String): T {
    // A missing key skips decoding and hands null to unwrap.
    return this.get<String>(stringKey)
        ?.let {
            Json.decodeFromString(Json.serializersModule.serializer<T>(), it)
        }
        .unwrap() as T
}
