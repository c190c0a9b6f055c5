/*
 * Defines the Room database for workout data, with one accessor per DAO whose body Room supplies.
 * Callers get an instance through createInstance, which picks an in-memory or file-backed store
 * and gives both the same destructive-migration policy.
 */
package com.zenlevan.workout.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenlevan.workout.data.db.dao.AudioTrackDao
import com.zenlevan.workout.data.db.dao.WorkoutScheduleDao
import com.zenlevan.workout.data.db.dao.WorkoutTypeDao
import com.zenlevan.workout.data.db.dao.body_part.BodyPartDao
import com.zenlevan.workout.data.db.dao.body_part.BodyPartGroupDao
import com.zenlevan.workout.data.db.dao.equipment.EquipmentDao
import com.zenlevan.workout.data.db.dao.equipment.EquipmentGroupDao
import com.zenlevan.workout.data.db.dao.exercise.ExerciseDao
import com.zenlevan.workout.data.db.dao.exercise.ExerciseDetailsDao
import com.zenlevan.workout.data.db.dao.workout.CompletedUserWorkoutDao
import com.zenlevan.workout.data.db.dao.workout.UserWorkoutDao
import com.zenlevan.workout.data.db.dao.workout.UserWorkoutToEquipmentDao
import com.zenlevan.workout.data.db.dao.workout.UserWorkoutToWorkoutBlockJoinDao
import com.zenlevan.workout.data.db.dao.workout.WorkoutToBodyPartDao
import com.zenlevan.workout.data.db.dao.workout.WorkoutToBodyPartGroupDao
import com.zenlevan.workout.data.db.dao.workout_block.WorkoutBlockDao
import com.zenlevan.workout.data.db.dao.workout_block.WorkoutBlockToExerciseJoinDao

abstract class WorkoutsDatabase : RoomDatabase() {

    /**
     * Every DAO returned here runs its statements against this one database instance.
     */
    abstract fun userWorkoutDao(): UserWorkoutDao
    abstract fun workoutBlockDao(): WorkoutBlockDao
    abstract fun userWorkoutToWorkoutBlockJoinDao(): UserWorkoutToWorkoutBlockJoinDao
    abstract fun workoutBlockToExerciseJoinDao(): WorkoutBlockToExerciseJoinDao
    abstract fun userWorkoutToEquipmentDao(): UserWorkoutToEquipmentDao
    abstract fun completedUserWorkoutDao(): CompletedUserWorkoutDao
    abstract fun exerciseDao(): ExerciseDao
    abstract fun equipmentDao(): EquipmentDao
    abstract fun equipmentGroupDao(): EquipmentGroupDao
    abstract fun workoutToBodyPartDao(): WorkoutToBodyPartDao
    abstract fun workoutToBodyPartGroupDao(): WorkoutToBodyPartGroupDao
    abstract fun bodyPartDao(): BodyPartDao
    abstract fun bodyPartGroupDao(): BodyPartGroupDao
    abstract fun audioTrackDao(): AudioTrackDao
    abstract fun workoutTypeDao(): WorkoutTypeDao
    abstract fun workoutScheduleDao(): WorkoutScheduleDao
    abstract fun exerciseDetailsDao(): ExerciseDetailsDao

    companion object {
        /**
         * Builds a new database object on every call, so callers should keep and reuse one
         * instance. inMemory defaults to false; with true nothing is written to disk, and the data
         * is gone once the instance is closed.
         */
        fun createInstance(context: Context, inMemory: Boolean = false): WorkoutsDatabase {
            // Both branches use the application context, so the database does not keep a
            // short-lived context such as an Activity alive.
            val builder = if (inMemory) {
                Room.inMemoryDatabaseBuilder(
                    context = context.applicationContext,
                    klass = WorkoutsDatabase::class.java,
                )
            } else {
                // The name workouts_data_db fixes which file holds the data; renaming it leaves
                // existing data unread in the old file.
                Room.databaseBuilder(
                    context = context.applicationContext,
                    klass = WorkoutsDatabase::class.java,
                    name = "workouts_data_db"
                )
            }
            // If the stored schema version differs and no migration path exists, Room drops and
            // recreates the tables, so all stored rows are lost instead of the app failing to open
            // the database.
            return builder
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
