/*
 * Implements WorkoutBlockToExerciseJoinDao against a RoomDatabase using ignore, replace and update
 * adapters over workout_block_exercise_join, each binding the six columns in the same order. A row
 * is identified by the three columns workout_block_id, exercise_id and position, which the update
 * statement uses as its key. The suspend methods run on a writable connection inside a
 * transaction, and insertOrUpdate wraps the inherited logic in a transaction.
 * removeWorkoutBlocksRelations builds its SQL at call time and runs it blocking.
 */
package com.zenlevan.workout.data.db.dao.workout_block

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockToExerciseJoin

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "LocalVariableName", "MemberVisibilityCanBePrivate",
    "PrivatePropertyName", "RemoveRedundantSpreadOperator", "RedundantVisibilityModifier",
    "KotlinRedundantDiagnosticSuppress")
public class WorkoutBlockToExerciseJoinDao_Impl(
  private val __db: RoomDatabase,
) : WorkoutBlockToExerciseJoinDao() {
  /**
   * INSERT OR IGNORE: a conflicting row is skipped, and insert returns -1 for it.
   */
  private val __insertAdapterOfWorkoutBlockToExerciseJoin:
      EntityInsertAdapter<WorkoutBlockToExerciseJoin> = object :
      EntityInsertAdapter<WorkoutBlockToExerciseJoin>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `workout_block_exercise_join` (`workout_block_id`,`exercise_id`,`position`,`intro_second`,`activity_data_type`,`activity_data_value`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: WorkoutBlockToExerciseJoin) {
      statement.bindLong(1, entity.workoutBlockId.toLong())
      statement.bindLong(2, entity.exerciseId.toLong())
      statement.bindLong(3, entity.position.toLong())
      statement.bindDouble(4, entity.introSecond.toDouble())
      statement.bindText(5, entity.activityDataType)
      statement.bindDouble(6, entity.activityDataValue.toDouble())
    }
  }

  private val __insertAdapterOfWorkoutBlockToExerciseJoin_1:
      EntityInsertAdapter<WorkoutBlockToExerciseJoin> = object :
      EntityInsertAdapter<WorkoutBlockToExerciseJoin>() {
    // INSERT OR REPLACE removes any row that conflicts on a unique key before inserting, so the
    // newest values win.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `workout_block_exercise_join` (`workout_block_id`,`exercise_id`,`position`,`intro_second`,`activity_data_type`,`activity_data_value`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: WorkoutBlockToExerciseJoin) {
      statement.bindLong(1, entity.workoutBlockId.toLong())
      statement.bindLong(2, entity.exerciseId.toLong())
      statement.bindLong(3, entity.position.toLong())
      statement.bindDouble(4, entity.introSecond.toDouble())
      statement.bindText(5, entity.activityDataType)
      statement.bindDouble(6, entity.activityDataValue.toDouble())
    }
  }

  private val __updateAdapterOfWorkoutBlockToExerciseJoin:
      EntityDeleteOrUpdateAdapter<WorkoutBlockToExerciseJoin> = object :
      EntityDeleteOrUpdateAdapter<WorkoutBlockToExerciseJoin>() {
    // Parameters 7–9 repeat the key columns bound in 1–3, so an update never moves a row. A join
    // with a changed position counts as a different row and updates nothing.
    protected override fun createQuery(): String = "UPDATE OR ABORT `workout_block_exercise_join` SET `workout_block_id` = ?,`exercise_id` = ?,`position` = ?,`intro_second` = ?,`activity_data_type` = ?,`activity_data_value` = ? WHERE `workout_block_id` = ? AND `exercise_id` = ? AND `position` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: WorkoutBlockToExerciseJoin) {
      statement.bindLong(1, entity.workoutBlockId.toLong())
      statement.bindLong(2, entity.exerciseId.toLong())
      statement.bindLong(3, entity.position.toLong())
      statement.bindDouble(4, entity.introSecond.toDouble())
      statement.bindText(5, entity.activityDataType)
      statement.bindDouble(6, entity.activityDataValue.toDouble())
      statement.bindLong(7, entity.workoutBlockId.toLong())
      statement.bindLong(8, entity.exerciseId.toLong())
      statement.bindLong(9, entity.position.toLong())
    }
  }

  /**
   * Returns the new rowid, or -1 if the row already existed and was ignored.
   */
  public override suspend fun insert(value: WorkoutBlockToExerciseJoin): Long =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfWorkoutBlockToExerciseJoin.insertAndReturnId(_connection,
        value)
  }

  public override suspend fun insert(values: List<WorkoutBlockToExerciseJoin>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfWorkoutBlockToExerciseJoin.insertAndReturnIdsList(_connection,
        values)
  }

  public override suspend fun insertOrReplace(value: WorkoutBlockToExerciseJoin): Long =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfWorkoutBlockToExerciseJoin_1.insertAndReturnId(_connection,
        value)
  }

  /**
   * The whole list is replaced in one transaction, and the ids come back in list order.
   */
  public override suspend fun insertOrReplace(values: List<WorkoutBlockToExerciseJoin>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfWorkoutBlockToExerciseJoin_1.insertAndReturnIdsList(_connection,
        values)
  }

  public override suspend fun update(value: WorkoutBlockToExerciseJoin) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfWorkoutBlockToExerciseJoin.handle(_connection, value)
    }
  }

  public override suspend fun update(values: List<WorkoutBlockToExerciseJoin>) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfWorkoutBlockToExerciseJoin.handleMultiple(_connection, values)
    }
  }

  // Runs the base implementation inside a transaction.
  public override suspend fun insertOrUpdate(value: WorkoutBlockToExerciseJoin) {
    // All statements issued by the base implementation share this transaction and commit or roll
    // back together.
    performInTransactionSuspending(__db) {
      super@WorkoutBlockToExerciseJoinDao_Impl.insertOrUpdate(value)
    }
  }

  public override suspend fun insertOrUpdate(values: List<WorkoutBlockToExerciseJoin>) {
    performInTransactionSuspending(__db) {
      super@WorkoutBlockToExerciseJoinDao_Impl.insertOrUpdate(values)
    }
  }

  /**
   * This is not a suspend function, so it blocks the calling thread until the delete finishes.
   * Room rejects main-thread calls unless the database allows them.
   */
  public override fun removeWorkoutBlocksRelations(workoutBlocksIds: List<Int>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM workout_block_exercise_join\n")
    _stringBuilder.append("        WHERE workout_block_id IN (")
    val _inputSize: Int = workoutBlocksIds.size
    // Appends one ? per id, comma-separated: ids [4, 7, 9] give IN (?,?,?). An empty list gives IN
    // (), which SQLite accepts and which matches nothing. A list larger than SQLite's
    // host-parameter limit makes prepare fail.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    // Runs on a writable connection inside a transaction.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are 1-based and bound in list order, so with [4, 7, 9] parameter 1 gets 4,
        // 2 gets 7 and 3 gets 9. Duplicate ids just repeat a value.
        var _argIndex: Int = 1
        for (_item: Int in workoutBlocksIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when binding or step throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because this DAO binds only numeric and text values and needs no type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
