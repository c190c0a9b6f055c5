/*
 * Implements WorkoutBlockDao against a RoomDatabase by routing each DAO method to one of three
 * statement adapters over workout_blocks. Plain inserts use the INSERT OR IGNORE adapter,
 * insertOrReplace uses the INSERT OR REPLACE adapter, and update uses the UPDATE OR ABORT adapter
 * keyed by id. All three bind the same six columns in the same order, and each passes lastSyncDate
 * through the shared LocalDateTimeConverter. Single-statement methods run on a writable connection
 * inside a transaction, while insertOrUpdate wraps the inherited logic in its own transaction.
 */
package com.zenlevan.workout.data.db.dao.workout_block

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenlevan.core.converter.LocalDateTimeConverter
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockEntity

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "LocalVariableName", "MemberVisibilityCanBePrivate",
    "PrivatePropertyName", "RemoveRedundantSpreadOperator", "RedundantVisibilityModifier",
    "KotlinRedundantDiagnosticSuppress")
public class WorkoutBlockDao_Impl(
  private val __db: RoomDatabase,
) : WorkoutBlockDao() {
  /**
   * All three adapters share this one converter instance, which turns lastSyncDate into the Long
   * stored in last_sync_date.
   */
  private val __localDateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  private val __insertAdapterOfWorkoutBlockEntity: EntityInsertAdapter<WorkoutBlockEntity> = object
      : EntityInsertAdapter<WorkoutBlockEntity>() {
    // If the row conflicts on a unique key such as id, it is skipped instead of failing, so insert
    // leaves an existing block untouched.
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `workout_blocks` (`id`,`loop_count`,`duration_sec`,`block_type`,`last_sync_date`,`locale`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: WorkoutBlockEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.loopCount.toLong())
      statement.bindLong(3, entity.durationSecond.toLong())
      statement.bindText(4, entity.blockType)
      // When the converter returns null, the column is stored as SQL NULL rather than a number.
      val _tmp: Long? = __localDateTimeConverter.toLong(entity.lastSyncDate)
      if (_tmp == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp)
      }
      statement.bindText(6, entity.locale)
    }
  }

  private val __insertAdapterOfWorkoutBlockEntity_1: EntityInsertAdapter<WorkoutBlockEntity> =
      object : EntityInsertAdapter<WorkoutBlockEntity>() {
    // On conflict, SQLite deletes the existing row and inserts this one, so every column is
    // overwritten, not merged.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `workout_blocks` (`id`,`loop_count`,`duration_sec`,`block_type`,`last_sync_date`,`locale`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: WorkoutBlockEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.loopCount.toLong())
      statement.bindLong(3, entity.durationSecond.toLong())
      statement.bindText(4, entity.blockType)
      val _tmp: Long? = __localDateTimeConverter.toLong(entity.lastSyncDate)
      if (_tmp == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp)
      }
      statement.bindText(6, entity.locale)
    }
  }

  private val __updateAdapterOfWorkoutBlockEntity: EntityDeleteOrUpdateAdapter<WorkoutBlockEntity> =
      object : EntityDeleteOrUpdateAdapter<WorkoutBlockEntity>() {
    // Parameters 1–6 set the columns and parameter 7 selects the row. Both use entity.id, so the
    // key never changes, and an id that is not in the table updates nothing.
    protected override fun createQuery(): String = "UPDATE OR ABORT `workout_blocks` SET `id` = ?,`loop_count` = ?,`duration_sec` = ?,`block_type` = ?,`last_sync_date` = ?,`locale` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: WorkoutBlockEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.loopCount.toLong())
      statement.bindLong(3, entity.durationSecond.toLong())
      statement.bindText(4, entity.blockType)
      val _tmp: Long? = __localDateTimeConverter.toLong(entity.lastSyncDate)
      if (_tmp == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp)
      }
      statement.bindText(6, entity.locale)
      statement.bindLong(7, entity.id.toLong())
    }
  }

  /**
   * The result is the new rowid, or -1 when the ignore clause skipped the row.
   */
  public override suspend fun insert(value: WorkoutBlockEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __insertAdapterOfWorkoutBlockEntity.insertAndReturnId(_connection,
        value)
  }

  /**
   * The whole list is inserted in one transaction, and the ids come back in list order, with -1
   * for each skipped entry.
   */
  public override suspend fun insert(values: List<WorkoutBlockEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfWorkoutBlockEntity.insertAndReturnIdsList(_connection,
        values)
  }

  public override suspend fun insertOrReplace(value: WorkoutBlockEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfWorkoutBlockEntity_1.insertAndReturnId(_connection,
        value)
  }

  public override suspend fun insertOrReplace(values: List<WorkoutBlockEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfWorkoutBlockEntity_1.insertAndReturnIdsList(_connection,
        values)
  }

  /**
   * Updates the row whose id matches value.id; UPDATE OR ABORT stops the statement on a constraint
   * violation.
   */
  public override suspend fun update(value: WorkoutBlockEntity) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfWorkoutBlockEntity.handle(_connection, value)
    }
  }

  public override suspend fun update(values: List<WorkoutBlockEntity>) {
    // All updates share one transaction, so an exception part way through rolls back the rows
    // already updated in this call.
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfWorkoutBlockEntity.handleMultiple(_connection, values)
    }
  }

  // Runs the base implementation inside a transaction.
  public override suspend fun insertOrUpdate(value: WorkoutBlockEntity) {
    // Every statement the base implementation runs joins this transaction, so they commit or roll
    // back together.
    performInTransactionSuspending(__db) {
      super@WorkoutBlockDao_Impl.insertOrUpdate(value)
    }
  }

  public override suspend fun insertOrUpdate(values: List<WorkoutBlockEntity>) {
    performInTransactionSuspending(__db) {
      super@WorkoutBlockDao_Impl.insertOrUpdate(values)
    }
  }

  public override suspend fun removeAll() {
    // Deletes every row of workout_blocks and touches no other table.
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM workout_blocks"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because the converter is created directly in this class rather than
     * supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
