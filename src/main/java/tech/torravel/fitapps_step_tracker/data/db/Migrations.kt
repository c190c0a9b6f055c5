/*
 * Supplies an empty Room migration list, so no upgrade path is registered.
 */
package tech.torravel.fitapps_step_tracker.data.db

import androidx.room.migration.Migration

internal fun getMigrations(): Array<Migration> {
    val allMigrations = arrayOf<Migration>()
    return allMigrations
}
