/*
 * Builds a PreferenceMigration from a lambda, so callers need not write a subclass.
 */
@file:JvmName("PreferenceMigrationKt")

package tech.torravel.fitapps_core_android.migratory_preferences

import android.content.SharedPreferences

@Deprecated("migrate to DataStore")
inline fun PreferenceMigration(from: Int, to: Int, crossinline migration: (SharedPreferences) -> Unit) =
    object : PreferenceMigration(from, to) {
        // The base constructor still rejects equal or downgrading versions before this is ever
        // called.
        override fun migrate(preferences: SharedPreferences) = migration(preferences)
    }
