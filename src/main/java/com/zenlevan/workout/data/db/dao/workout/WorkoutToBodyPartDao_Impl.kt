/*
 * Writes workout-to-body-part rows, each carrying a numeric value, into the
 * workout_to_body_part_value table through Room. The constructor builds three statement adapters
 * on one shared RoomDatabase: an insert that skips conflicts, an insert that replaces them, and an
 * update keyed on the two ids. Each write method opens a suspending write transaction and passes
 * its connection to one adapter. insertOrUpdate instead wraps the superclass logic in a
 * transaction.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartJoin

import kotlin.reflect.KClass

@Suppress(
    "ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST",
)
class WorkoutToBodyPartDao_Impl(
    __db: RoomDatabase,
) : WorkoutToBodyPartDao() {
    private val __db: RoomDatabase

    /**
     * With OR IGNORE, a row whose key clashes with an existing one is skipped rather than failing,
     * and Room returns -1 as its id.
     */
    private val __insertAdapterOfWorkoutToBodyPartJoin:
        EntityInsertAdapter<WorkoutToBodyPartJoin>

    /**
     * OR REPLACE deletes the clashing row and inserts the new one, so its value is overwritten and
     * its rowid may change.
     */
    private val __insertAdapterOfWorkoutToBodyPartJoin_1:
        EntityInsertAdapter<WorkoutToBodyPartJoin>

    /**
     * OR ABORT makes a constraint violation throw and undo the statement.
     */
    private val __updateAdapterOfWorkoutToBodyPartJoin:
        EntityDeleteOrUpdateAdapter<WorkoutToBodyPartJoin>
    init {
        this.__db = __db
        this.__insertAdapterOfWorkoutToBodyPartJoin = object :
            EntityInsertAdapter<WorkoutToBodyPartJoin>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `workout_to_body_part_value` (`body_part_id`,`workout_id`,`value`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: WorkoutToBodyPartJoin) {
                // Parameters follow the column list: body_part_id, workout_id, then value bound as
                // a double.
                statement.bindLong(1, entity.bodyPartId.toLong())
                statement.bindLong(2, entity.workoutId.toLong())
                statement.bindDouble(3, entity.value.toDouble())
            }
        }
        this.__insertAdapterOfWorkoutToBodyPartJoin_1 = object :
            EntityInsertAdapter<WorkoutToBodyPartJoin>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `workout_to_body_part_value` (`body_part_id`,`workout_id`,`value`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                entity: WorkoutToBodyPartJoin) {
                statement.bindLong(1, entity.bodyPartId.toLong())
                statement.bindLong(2, entity.workoutId.toLong())
                statement.bindDouble(3, entity.value.toDouble())
            }
        }
        this.__updateAdapterOfWorkoutToBodyPartJoin = object :
            EntityDeleteOrUpdateAdapter<WorkoutToBodyPartJoin>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `workout_to_body_part_value` SET `body_part_id` = ?,`workout_id` = ?,`value` = ? WHERE `body_part_id` = ? AND `workout_id` = ?"

            protected override fun bind(statement: SQLiteStatement,
                entity: WorkoutToBodyPartJoin) {
                statement.bindLong(1, entity.bodyPartId.toLong())
                statement.bindLong(2, entity.workoutId.toLong())
                statement.bindDouble(3, entity.value.toDouble())
                // Parameters 4 and 5 repeat the ids for the WHERE clause, so only value really
                // changes. With ids 3 and 7 and value 1.5, value becomes 1.5 on row (3, 7); if no
                // such row exists, nothing changes and nothing is thrown.
                statement.bindLong(4, entity.bodyPartId.toLong())
                statement.bindLong(5, entity.workoutId.toLong())
            }
        }
    }

    /**
     * The two flags ask for a writable connection inside a transaction.
     */
    public override suspend fun insert(value: WorkoutToBodyPartJoin): Long = performSuspending(__db,
        false, true) { _connection ->
        val _result: Long = __insertAdapterOfWorkoutToBodyPartJoin.insertAndReturnId(_connection,
            value)
        _result
    }

    /**
     * One transaction covers the whole list, so a thrown error rolls back every row; the ids come
     * back in input order.
     */
    public override suspend fun insert(values: List<WorkoutToBodyPartJoin>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> =
            __insertAdapterOfWorkoutToBodyPartJoin.insertAndReturnIdsList(_connection, values)
        _result
    }

    public override suspend fun insertOrReplace(value: WorkoutToBodyPartJoin): Long =
        performSuspending(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfWorkoutToBodyPartJoin_1.insertAndReturnId(_connection,
            value)
        _result
    }

    public override suspend fun insertOrReplace(values: List<WorkoutToBodyPartJoin>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
        val _result: List<Long> =
            __insertAdapterOfWorkoutToBodyPartJoin_1.insertAndReturnIdsList(_connection, values)
        _result
    }

    /**
     * The matched-row count from handle is dropped, so a missing row goes unnoticed.
     */
    public override suspend fun update(value: WorkoutToBodyPartJoin): Unit = performSuspending(__db,
        false, true) { _connection ->
        __updateAdapterOfWorkoutToBodyPartJoin.handle(_connection, value)
    }

    public override suspend fun update(values: List<WorkoutToBodyPartJoin>): Unit =
        performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfWorkoutToBodyPartJoin.handleMultiple(_connection, values)
    }

    /**
     * Wrapping the superclass call in a transaction makes its steps commit or roll back together.
     */
    public override suspend fun insertOrUpdate(value: WorkoutToBodyPartJoin) {
        performInTransactionSuspending(__db) {
            super@WorkoutToBodyPartDao_Impl.insertOrUpdate(value)
        }
    }

    public override suspend fun insertOrUpdate(values: List<WorkoutToBodyPartJoin>) {
        performInTransactionSuspending(__db) {
            super@WorkoutToBodyPartDao_Impl.insertOrUpdate(values)
        }
    }

    public companion object {
        /**
         * The list is empty because every bound field is a plain number.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
