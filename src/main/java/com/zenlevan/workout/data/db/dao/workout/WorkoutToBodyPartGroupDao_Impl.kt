/*
 * Stores links between a workout and a body part group, each with a numeric value, in the
 * workout_to_body_part_group_join table via Room. Three adapters are built once in init on the
 * shared RoomDatabase: an insert that ignores key conflicts, one that replaces them, and an update
 * that finds the row by body_part_group_id and workout_id. Every public write runs in a suspending
 * write transaction and delegates to one adapter. The exception is insertOrUpdate, which runs the
 * superclass method inside a transaction.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartGroupJoin

import kotlin.reflect.KClass

@Suppress(
    "ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST",
)
class WorkoutToBodyPartGroupDao_Impl(
    __db: RoomDatabase,
) : WorkoutToBodyPartGroupDao() {
    /**
     * Shared by every method below and assigned once in init.
     */
    private val __db: RoomDatabase

    /**
     * Used by insert: OR IGNORE skips a row whose key already exists, and Room gives -1 as the id
     * for it.
     */
    private val __insertAdapterOfWorkoutToBodyPartGroupJoin:
        EntityInsertAdapter<WorkoutToBodyPartGroupJoin>

    /**
     * Used by insertOrReplace: OR REPLACE removes the existing row first, so the new value wins
     * and the rowid may differ.
     */
    private val __insertAdapterOfWorkoutToBodyPartGroupJoin_1:
        EntityInsertAdapter<WorkoutToBodyPartGroupJoin>

    /**
     * Used by update: OR ABORT throws on a constraint violation and reverts that statement.
     */
    private val __updateAdapterOfWorkoutToBodyPartGroupJoin:
        EntityDeleteOrUpdateAdapter<WorkoutToBodyPartGroupJoin>
    init {
        this.__db = __db
        this.__insertAdapterOfWorkoutToBodyPartGroupJoin = object :
            EntityInsertAdapter<WorkoutToBodyPartGroupJoin>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `workout_to_body_part_group_join` (`body_part_group_id`,`workout_id`,`value`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: WorkoutToBodyPartGroupJoin) {
                // Binding order matches the column list; value goes in as a double.
                statement.bindLong(1, entity.bodyPartGroupId.toLong())
                statement.bindLong(2, entity.workoutId.toLong())
                statement.bindDouble(3, entity.value.toDouble())
            }
        }
        this.__insertAdapterOfWorkoutToBodyPartGroupJoin_1 = object :
            EntityInsertAdapter<WorkoutToBodyPartGroupJoin>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `workout_to_body_part_group_join` (`body_part_group_id`,`workout_id`,`value`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: WorkoutToBodyPartGroupJoin) {
                statement.bindLong(1, entity.bodyPartGroupId.toLong())
                statement.bindLong(2, entity.workoutId.toLong())
                statement.bindDouble(3, entity.value.toDouble())
            }
        }
        this.__updateAdapterOfWorkoutToBodyPartGroupJoin = object :
            EntityDeleteOrUpdateAdapter<WorkoutToBodyPartGroupJoin>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `workout_to_body_part_group_join` SET `body_part_group_id` = ?,`workout_id` = ?,`value` = ? WHERE `body_part_group_id` = ? AND `workout_id` = ?"

            protected override fun bind(statement: SQLiteStatement,
                entity: WorkoutToBodyPartGroupJoin) {
                statement.bindLong(1, entity.bodyPartGroupId.toLong())
                statement.bindLong(2, entity.workoutId.toLong())
                statement.bindDouble(3, entity.value.toDouble())
                // The WHERE parameters reuse the same ids, so the keys are rewritten to
                // themselves. Group 2, workout 5 and value 0.5 update only value on row (2, 5);
                // with no such row, zero rows change and no error is raised.
                statement.bindLong(4, entity.bodyPartGroupId.toLong())
                statement.bindLong(5, entity.workoutId.toLong())
            }
        }
    }

    /**
     * false marks the work as not read-only, and true asks for a transaction.
     */
    public override suspend fun insert(value: WorkoutToBodyPartGroupJoin): Long = performSuspending(__db,
        false, true) { _connection ->
        val _result: Long =
            __insertAdapterOfWorkoutToBodyPartGroupJoin.insertAndReturnId(_connection, value)
        _result
    }

    /**
     * A single transaction spans the list, so any failure undoes all the inserts. The returned ids
     * line up with values, with -1 wherever a row was skipped.
     */
    public override suspend fun insert(values: List<WorkoutToBodyPartGroupJoin>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> =
            __insertAdapterOfWorkoutToBodyPartGroupJoin.insertAndReturnIdsList(_connection, values)
        _result
    }

    public override suspend fun insertOrReplace(value: WorkoutToBodyPartGroupJoin): Long =
        performSuspending(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfWorkoutToBodyPartGroupJoin_1.insertAndReturnId(_connection,
            value)
        _result
    }

    public override suspend fun insertOrReplace(values: List<WorkoutToBodyPartGroupJoin>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> =
            __insertAdapterOfWorkoutToBodyPartGroupJoin_1.insertAndReturnIdsList(_connection, values)
        _result
    }

    /**
     * handle's affected-row count is discarded, so callers cannot see whether a row matched.
     */
    public override suspend fun update(value: WorkoutToBodyPartGroupJoin): Unit = performSuspending(__db,
        false, true) { _connection ->
        __updateAdapterOfWorkoutToBodyPartGroupJoin.handle(_connection, value)
    }

    /**
     * One failing row aborts the shared transaction and also reverts the earlier updates.
     */
    public override suspend fun update(values: List<WorkoutToBodyPartGroupJoin>): Unit =
        performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfWorkoutToBodyPartGroupJoin.handleMultiple(_connection, values)
    }

    public override suspend fun insertOrUpdate(value: WorkoutToBodyPartGroupJoin) {
        performInTransactionSuspending(__db) {
            super@WorkoutToBodyPartGroupDao_Impl.insertOrUpdate(value)
        }
    }

    /**
     * The transaction keeps everything the superclass does for the list atomic.
     */
    public override suspend fun insertOrUpdate(values: List<WorkoutToBodyPartGroupJoin>) {
        performInTransactionSuspending(__db) {
            super@WorkoutToBodyPartGroupDao_Impl.insertOrUpdate(values)
        }
    }

    public companion object {
        /**
         * The list is empty because no bound field needs a type converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
