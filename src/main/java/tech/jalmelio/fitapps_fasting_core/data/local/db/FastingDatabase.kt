/*
 * Declares the Room database that holds fasting plans and fasting records. It is built with the
 * migrations from DatabaseMigration, so existing version 1 and 2 files are upgraded in place.
 */
package tech.jalmelio.fitapps_fasting_core.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tech.jalmelio.fitapps_fasting_core.data.local.db.converter.LocalTimeConverter
import tech.jalmelio.fitapps_fasting_core.data.local.db.dao.FastingDao
import tech.jalmelio.fitapps_fasting_core.data.local.db.dao.FastingPlanDao
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.torravel.fitapps_database_helper.converter.LocalDateTimeToLongConverter

/**
 * The version must equal the end version of the last migration (3). If it does not, Room has no
 * upgrade path from older files.
 */
@Database(
    entities = [FastingPlanEntity::class, FastingEntity::class],
    version = 3,
    exportSchema = false,
)
@TypeConverters(LocalDateTimeToLongConverter::class, LocalTimeConverter::class)
abstract class FastingDatabase : RoomDatabase() {

    abstract fun fastingPlanDao(): FastingPlanDao
    abstract fun fastingDao(): FastingDao

    companion object {

        private const val DATABASE_NAME = "fasting.db"

        /**
         * Each call builds a new instance, so callers should keep one. Using applicationContext
         * avoids holding on to an Activity.
         */
        fun createInstance(context: Context): FastingDatabase {
            return Room
                .databaseBuilder(
                    context = context.applicationContext,
                    klass = FastingDatabase::class.java,
                    name = DATABASE_NAME
                )
                .addMigrations(*DatabaseMigration.getMigrations())
                .build()
        }
    }
}
