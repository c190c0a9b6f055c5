/*
 * Reads a JSON string saved under a key and decodes it to T. A missing value fails with
 * IllegalArgumentException through unwrap instead of returning null.
 */
package com.zenlevan.workout.util

import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.json.Json

internal inline fun <reified T> SavedStateHandle.getSerializableData(stringKey: String): T {
    val workoutPlan: String? = get(stringKey)
    return if (workoutPlan != null) {
        Json.decodeFromString<T>(workoutPlan)
    } else {
        null
    }.unwrap()
}

fun <T> T?.unwrap(): T {
    return requireNotNull(this) { "Parameter can't be null" }
}
