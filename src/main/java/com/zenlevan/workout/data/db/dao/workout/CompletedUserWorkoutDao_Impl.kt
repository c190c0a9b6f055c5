/*
 * Room implementation of the completed-workout DAO. Three statement adapters bind an entity's six
 * fields into INSERT OR IGNORE, INSERT OR REPLACE and UPDATE statements, and each write method
 * passes one of them a connection from performSuspending inside a transaction. The two reads
 * prepare their own statements on a read-only connection, bind parameters, step through the rows
 * and close the statement in finally. One LocalDateTimeConverter instance is shared by every
 * adapter and query to turn dateTime into a Long and back.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.LocalDateTimeConverter
import com.zenlevan.workout.data.db.entity.workouts.CompletedUserWorkoutEntity
import java.time.LocalDateTime
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS")
public class CompletedUserWorkoutDao_Impl(
  __db: RoomDatabase,
) : CompletedUserWorkoutDao() {
  private val __db: RoomDatabase

  /**
   * The converter is created directly here, so the database builder need not supply it, and
   * getRequiredConverters below returns an empty list.
   */
  private val __localDateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  private val __insertAdapterOfCompletedUserWorkoutEntity:
      EntityInsertAdapter<CompletedUserWorkoutEntity> = object :
      EntityInsertAdapter<CompletedUserWorkoutEntity>() {
    protected override fun createQuery(): String {
      // When the key conflicts with an existing row, the new row is skipped rather than written.
      // Parameters 1 to 6 follow the column list, and the `date` column is filled from
      // entity.emoji.
      return "INSERT OR IGNORE INTO `completed_user_workouts` (`id`,`calories`,`dateTime`,`date`,`total_duration`,`workout_type_id`) VALUES (?,?,?,?,?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: CompletedUserWorkoutEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindDouble(2, entity.calories.toDouble())
      // When the converter returns null, SQL NULL is stored instead of calling bindLong.
      val _tmp: Long? = __localDateTimeConverter.toLong(entity.dateTime)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmp)
      }
      statement.bindText(4, entity.emoji)
      statement.bindDouble(5, entity.totalDuration.toDouble())
      statement.bindLong(6, entity.workoutTypeId.toLong())
    }
  }

  private val __insertAdapterOfCompletedUserWorkoutEntity_1:
      EntityInsertAdapter<CompletedUserWorkoutEntity> = object :
      EntityInsertAdapter<CompletedUserWorkoutEntity>() {
    protected override fun createQuery(): String {
      // Same bindings as the IGNORE adapter, but a conflicting row is deleted and replaced, so
      // insertOrReplace overwrites what was stored.
      return "INSERT OR REPLACE INTO `completed_user_workouts` (`id`,`calories`,`dateTime`,`date`,`total_duration`,`workout_type_id`) VALUES (?,?,?,?,?,?)"
    }

    protected override fun bind(statement: SQLiteStatement, entity: CompletedUserWorkoutEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindDouble(2, entity.calories.toDouble())
      val _tmp: Long? = __localDateTimeConverter.toLong(entity.dateTime)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmp)
      }
      statement.bindText(4, entity.emoji)
      statement.bindDouble(5, entity.totalDuration.toDouble())
      statement.bindLong(6, entity.workoutTypeId.toLong())
    }
  }

  private val __updateAdapterOfCompletedUserWorkoutEntity:
      EntityDeleteOrUpdateAdapter<CompletedUserWorkoutEntity> = object :
      EntityDeleteOrUpdateAdapter<CompletedUserWorkoutEntity>() {
    protected override fun createQuery(): String {
      // Rows are matched on the entity's own emoji and id (positions 7 and 8), so only a row
      // already stored with those values changes. OR ABORT rolls back this statement on a
      // constraint conflict.
      return "UPDATE OR ABORT `completed_user_workouts` SET `id` = ?,`calories` = ?,`dateTime` = ?,`date` = ?,`total_duration` = ?,`workout_type_id` = ? WHERE `date` = ? AND `id` = ?"
    }

    protected override fun bind(statement: SQLiteStatement, entity: CompletedUserWorkoutEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindDouble(2, entity.calories.toDouble())
      val _tmp: Long? = __localDateTimeConverter.toLong(entity.dateTime)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmp)
      }
      statement.bindText(4, entity.emoji)
      statement.bindDouble(5, entity.totalDuration.toDouble())
      statement.bindLong(6, entity.workoutTypeId.toLong())
      statement.bindText(7, entity.emoji)
      statement.bindLong(8, entity.id.toLong())
    }
  }

  init {
    this.__db = __db
  }

  public override suspend fun insert(value: CompletedUserWorkoutEntity): Long {
    // The arguments false, true ask for a writable connection inside a transaction. Room reports
    // -1 as the id when OR IGNORE skips the row.
    return performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCompletedUserWorkoutEntity.insertAndReturnId(_connection, value)
    }
  }

  /**
   * The whole list is inserted in that one transaction, giving back one id per element.
   */
  public override suspend fun insert(values: List<CompletedUserWorkoutEntity>):
      List<Long> {
    return performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCompletedUserWorkoutEntity.insertAndReturnIdsList(_connection, values)
    }
  }

  public override suspend fun insertOrReplace(value: CompletedUserWorkoutEntity): Long {
    return performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCompletedUserWorkoutEntity_1.insertAndReturnId(_connection, value)
    }
  }

  public override suspend fun insertOrReplace(values: List<CompletedUserWorkoutEntity>):
      List<Long> {
    return performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCompletedUserWorkoutEntity_1.insertAndReturnIdsList(_connection, values)
    }
  }

  public override suspend fun update(value: CompletedUserWorkoutEntity) {
    // handle returns the number of affected rows, which is dropped here because update returns
    // Unit.
    performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfCompletedUserWorkoutEntity.handle(_connection, value)
    }
  }

  public override suspend fun update(values: List<CompletedUserWorkoutEntity>) {
    performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfCompletedUserWorkoutEntity.handleMultiple(_connection, values)
    }
  }

  public override suspend fun insertOrUpdate(value: CompletedUserWorkoutEntity) {
    // Runs the inherited BaseDao logic inside one transaction, so whatever statements it issues
    // commit or roll back together.
    performInTransactionSuspending(__db) {
      super@CompletedUserWorkoutDao_Impl.insertOrUpdate(value)
    }
  }

  public override suspend fun insertOrUpdate(values: List<CompletedUserWorkoutEntity>) {
    performInTransactionSuspending(__db) {
      super@CompletedUserWorkoutDao_Impl.insertOrUpdate(values)
    }
  }

  public override suspend fun getWorkoutsByDate(date: LocalDateTime): List<CompletedUserWorkoutEntity> {
    // The comparison is made on the Long the converter produces, not on the LocalDateTime itself.
    val _sql: String = "SELECT * FROM completed_user_workouts WHERE dateTime >= ?"
    // The arguments true, false ask for a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _tmp: Long? = __localDateTimeConverter.toLong(date)
          // With NULL bound, `dateTime >= NULL` is unknown for every row, so the result list comes
          // back empty.
          if (_tmp == null) {
            _stmt.bindNull(1)
          } else {
            _stmt.bindLong(1, _tmp)
          }
          // Column indexes are resolved once, before stepping through rows. A missing column
          // throws here instead of yielding -1.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
          val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
          // The `date` column is read into the entity's emoji property, the same way the adapters
          // write it.
          val _columnIndexOfEmoji: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "total_duration")
          val _columnIndexOfWorkoutTypeId: Int = getColumnIndexOrThrow(_stmt, "workout_type_id")
          val _result: MutableList<CompletedUserWorkoutEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: CompletedUserWorkoutEntity
            val _tmpId: Int
            // toInt keeps only the low 32 bits, so a stored id above Int.MAX_VALUE wraps to a
            // different number.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpCalories: Float
            _tmpCalories = _stmt.getDouble(_columnIndexOfCalories).toFloat()
            val _tmpDateTime: LocalDateTime
            val _tmp_1: Long?
            if (_stmt.isNull(_columnIndexOfDateTime)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfDateTime)
            }
            val _tmp_2: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp_1)
            // A row whose dateTime is NULL, or converts to null, aborts the whole read with
            // IllegalStateException rather than being skipped.
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
            } else {
              _tmpDateTime = _tmp_2
            }
            val _tmpEmoji: String
            _tmpEmoji = _stmt.getText(_columnIndexOfEmoji)
            val _tmpTotalDuration: Float
            _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration).toFloat()
            val _tmpWorkoutTypeId: Int
            _tmpWorkoutTypeId = _stmt.getLong(_columnIndexOfWorkoutTypeId).toInt()
            _item = CompletedUserWorkoutEntity(_tmpId,_tmpCalories,_tmpDateTime,_tmpEmoji,_tmpTotalDuration,_tmpWorkoutTypeId)
            _result.add(_item)
          }
          _result
        } finally {
          // Closing in finally releases the statement even when error() or a bind call throws.
          _stmt.close()
        }
    }
  }

  public override suspend fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM completed_user_workouts"
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: Int
          // COUNT(*) yields exactly one row even on an empty table, so step() is true and a 0
          // comes from the count itself. The else branch is only a fallback.
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
