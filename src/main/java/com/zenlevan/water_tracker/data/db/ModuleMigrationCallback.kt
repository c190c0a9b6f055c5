/*
 * Room callback that refills the water tables from CSV files in the cache directory when the
 * database is first created, using the water tracker helper.
 */
package com.zenlevan.water_tracker.data.db

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenlevan.water_tracker.data.db.utils.WaterTrackerMigrationHelper

class ModuleMigrationCallback internal constructor(val context: Context) : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        WaterTrackerMigrationHelper.fillWaterTables(db = db, context = context)
    }
}
