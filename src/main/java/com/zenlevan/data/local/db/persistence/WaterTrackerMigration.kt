/*
 * Room migration that hands the database and context to
 * WaterTrackerMigrationHelper.extractWaterTables, then drops the water_portion and water_goal
 * tables.
 */
package com.zenlevan.data.local.db.persistence

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenlevan.water_tracker.data.db.utils.WaterTrackerMigrationHelper
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

internal class WaterTrackerMigration(
    private val context: Context,
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // A failure here is only logged and the migration carries on, so both tables are dropped
        // whether or not extraction succeeded.
        try {
            WaterTrackerMigrationHelper.extractWaterTables(database, context)
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(RuntimeException("Water tracker data was lost."))
        }

        // Drop water tracker tables
        database.execSQL("DROP TABLE IF EXISTS water_portion")
        database.execSQL("DROP TABLE IF EXISTS water_goal")
    }
}
