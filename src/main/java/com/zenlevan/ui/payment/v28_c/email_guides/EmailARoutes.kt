/*
 * Declares the three destinations of the email guide flow as serializable singleton objects. A
 * Compose Saver stores a back stack of them as a JSON string and rebuilds it on restore.
 */
package com.zenlevan.ui.payment.v28_c.email_guides

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Marking the sealed parent serializable lets a List<EmailARoutes> be encoded polymorphically,
 * with each entry tagged by its object type.
 */
@Serializable
sealed class EmailARoutes {
    @Serializable
    object Consent: EmailARoutes()

    @Serializable
    object Email: EmailARoutes()

    @Serializable
    object Evidence: EmailARoutes()

    companion object {
        // Persists the back stack as a JSON list; an empty string restores nothing.
        val Saver = Saver<SnapshotStateList<EmailARoutes>, String>(
            save = { value ->
                Json.encodeToString(value.toList())
            },
            restore = { value ->
                if (value.isEmpty()) {
                    // Returning null means restoration yields no stack.
                    return@Saver null
                }
                val routes = Json.decodeFromString<List<EmailARoutes>>(value)
                return@Saver SnapshotStateList<EmailARoutes>().apply { addAll(routes) }
            }
        )
    }
}
