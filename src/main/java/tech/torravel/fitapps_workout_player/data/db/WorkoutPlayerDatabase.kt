/*
 * Room database whose only table is the media cache, at version 1 with no exported schema.
 * createInstance builds it under the name workout_player_db from the application context, and each
 * call builds a new instance.
 */
package tech.torravel.fitapps_workout_player.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import tech.torravel.fitapps_workout_player.data.db.dao.MediaCacheDao
import tech.torravel.fitapps_workout_player.data.db.entity.MediaCacheEntity

@Database(
    entities = [
        MediaCacheEntity::class
    ],
    version = 1,
    exportSchema = false,
)
abstract class WorkoutPlayerDatabase : RoomDatabase() {

    abstract fun mediaCacheDao(): MediaCacheDao

    companion object {
        fun createInstance(context: Context): WorkoutPlayerDatabase {
            with(context.applicationContext) {
                return Room.databaseBuilder(
                    this,
                    klass = WorkoutPlayerDatabase::class.java,
                    name = "workout_player_db",
                ).build()
            }
        }
    }
}
