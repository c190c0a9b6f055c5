/*
 * Room database for daily_steps at schema version 1, converting LocalDate through
 * LocalDateTypeConverter and giving access to rows through dailyStepsDao.
 */
package tech.torravel.fitapps_step_tracker.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [
        DailyStepsEntity::class,
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(value = [LocalDateTypeConverter::class])
abstract class PedometerDatabase : RoomDatabase() {

    abstract fun dailyStepsDao(): DailyStepsDao

    companion object {

        /**
         * Each call builds a separate database on the file pedometer.db, using the application
         * context so no shorter-lived context is kept.
         */
        fun createInstance(context: Context): PedometerDatabase =
            Room.databaseBuilder(
                context.applicationContext,
                PedometerDatabase::class.java,
                "pedometer.db"
            )
                .addMigrations(*getMigrations())
                .build()
    }
}
