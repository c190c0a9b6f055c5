/*
 * Lists the hand-written schema upgrades: version 1 to 2 creates the meal_types table, and version
 * 2 to 3 adds a service_name column to diets.
 */
package tech.torravel.fitapps_meal_planner.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal val migrations = listOf(
    createMigration(1 to 2) {
        execSQL(
            "CREATE TABLE `meal_types` (`slug` TEXT NOT NULL, " +
                "`localized_name` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`slug`))"
        )
    },
    createMigration(2 to 3) {
        // SQLite needs a default to add a NOT NULL column, so existing diet rows get an empty
        // string.
        execSQL("ALTER TABLE diets ADD COLUMN service_name TEXT NOT NULL DEFAULT ''")
    },
)

/**
 * The lambda has the database as its receiver, so each migration body calls execSQL directly.
 */
private fun createMigration(
    versions: Pair<Int, Int>,
    migration: SupportSQLiteDatabase.() -> Unit,
): Migration {
    return object : Migration(versions.first, versions.second) {
        override fun migrate(database: SupportSQLiteDatabase) = migration(database)
    }
}
