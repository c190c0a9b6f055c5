/*
 * Declares the Room database that holds the daily_task and training_goal tables and builds it
 * either in memory or on disk as "plan_db". The builder registers the hand-written 1→2 migration
 * first and then enables destructive fallback. An upgrade from version 1 therefore runs the
 * migration, while any version change without a registered path drops the tables and recreates
 * them.
 */
package com.zenlevan.plan.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenlevan.plan.data.db.dao.DailyTaskDao
import com.zenlevan.plan.data.db.dao.TrainingGoalDao
import com.zenlevan.plan.data.db.entity.DailyTaskEntity
import com.zenlevan.plan.data.db.entity.TrainingGoalEntity
import tech.torravel.fitapps_database_helper.extenstion.replaceTable

/**
 * The version here must equal the migration's endVersion. With autoMigrations empty, MIGRATIONS is
 * the only source of upgrade paths.
 */
@Database(
    entities = [
        DailyTaskEntity::class,
        TrainingGoalEntity::class
    ],
    version = 2,
    autoMigrations = [

    ]
)
abstract class PlanDatabase : RoomDatabase() {

    abstract fun dailyTaskDao(): DailyTaskDao
    abstract fun trainingGoalDao(): TrainingGoalDao

    companion object {

        /**
         * Both branches pass applicationContext, so the built database never keeps a reference to
         * the caller's own context.
         */
        fun createInstance(context: Context, inMemory: Boolean = false): PlanDatabase = with(
            if (inMemory) {
                Room.inMemoryDatabaseBuilder(
                    context = context.applicationContext,
                    klass = PlanDatabase::class.java
                )
            } else {
                Room.databaseBuilder(
                    context = context.applicationContext,
                    klass = PlanDatabase::class.java,
                    name = "plan_db"
                )
            }
        ) {
            addMigrations(*MIGRATIONS)
            // If Room finds no migration path for a version change, it wipes all the data and
            // recreates the tables instead of throwing.
            fallbackToDestructiveMigration()
            build()
        }

        /**
         * This is a getter, so each access builds a new array and a new Migration object.
         */
        val MIGRATIONS
            get() = arrayOf(
                object : Migration(startVersion = 1, endVersion = 2) {

                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            """
                            CREATE TABLE daily_task_new (
                                id TEXT PRIMARY KEY NOT NULL,
                                required INTEGER NOT NULL,
                                done_activities INTEGER NOT NULL,
                                max_activities INTEGER NOT NULL,
                                type TEXT NOT NULL,
                                date INTEGER NOT NULL
                            )
                            """
                        )

                        // The SELECT maps columns by position, so each row's old enabled value
                        // becomes required. The other columns are copied unchanged.
                        database.execSQL(
                            """
                            INSERT INTO daily_task_new (id, required, done_activities, max_activities, type, date)
                            SELECT id, enabled, done_activities, max_activities, type, date FROM daily_task
                            """
                        )

                        database.replaceTable("daily_task_new", "daily_task")

                        // These columns and their nullability must match what PlanDatabase_Impl
                        // validates for training_goal, or opening the database fails validation.
                        database.execSQL(
                            """
                            CREATE TABLE training_goal (
                                id INTEGER PRIMARY KEY NOT NULL,
                                internal_name TEXT NOT NULL,
                                name TEXT NOT NULL,
                                description TEXT,
                                preview TEXT NOT NULL,
                                required_tasks TEXT,
                                required_workouts_id TEXT,
                                recommended_workouts_id TEXT
                            )
                        """
                        )
                    }
                }
            )
    }
}
