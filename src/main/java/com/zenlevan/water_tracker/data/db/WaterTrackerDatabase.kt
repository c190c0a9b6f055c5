/*
 * Declares the Room database for the goal and portion tables at schema version 1, exposing one DAO
 * for each table and building the database under a fixed file name.
 */
package com.zenlevan.water_tracker.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenlevan.water_tracker.data.db.dao.WaterGoalDao
import com.zenlevan.water_tracker.data.db.dao.WaterPortionDao
import com.zenlevan.water_tracker.data.db.models.WaterGoalEntity
import com.zenlevan.water_tracker.data.db.models.WaterPortionEntity

@Database(
    entities = [
        WaterGoalEntity::class,
        WaterPortionEntity::class
    ],
    version = 1,
    exportSchema = true
)
abstract class WaterTrackerDatabase : RoomDatabase() {
    abstract fun waterPortionDao(): WaterPortionDao

    abstract fun waterGoalDao(): WaterGoalDao

    companion object {
        /**
         * Uses the application context so the database keeps no Activity alive; after a version
         * change with no migration, all tables and their data are dropped instead of the open
         * failing.
         */
        fun createInstance(context: Context): WaterTrackerDatabase {
            return Room.databaseBuilder(
                context = context.applicationContext,
                klass = WaterTrackerDatabase::class.java,
                name = "water_tracker_data_db",
            ).fallbackToDestructiveMigration()
                .build()
        }
    }
}
