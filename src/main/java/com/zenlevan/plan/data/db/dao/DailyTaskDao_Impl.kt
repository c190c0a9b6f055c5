/*
 * Implements DailyTaskDao against a RoomDatabase by preparing SQL statements directly on a
 * connection. Three statement adapters are built once in the constructor, and each binds a
 * DailyTaskEntity's six columns, for plain insert, insert-or-replace and update. The write methods
 * run these adapters through performSuspending, while insertOrUpdate wraps BaseDao's own
 * implementation in a transaction. The two date queries map rows the same way: one runs inside a
 * Flow that reruns when daily_task changes, and the other is a single suspend read. One
 * LocalDateConverter instance converts dates to and from the stored Long in both directions.
 */
package com.zenlevan.plan.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenlevan.core.converter.LocalDateConverter
import com.zenlevan.plan.data.db.entity.DailyTaskEntity

import java.time.LocalDate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
public class DailyTaskDao_Impl(
  __db: RoomDatabase,
) : DailyTaskDao() {
  private val __db: RoomDatabase

  /**
   * This one converter is shared by every adapter and query below, so each date is written and
   * compared using the same Long form.
   */
  private val __localDateConverter: LocalDateConverter = LocalDateConverter()

  /**
   * Backs insert(). Its INSERT OR IGNORE statement skips a row that hits a table constraint
   * instead of failing, and Room reports -1 as the id for a skipped row.
   */
  private val __insertAdapterOfDailyTaskEntity: EntityInsertAdapter<DailyTaskEntity>

  /**
   * Backs insertOrReplace(). With INSERT OR REPLACE, SQLite deletes the conflicting row and then
   * inserts the new one.
   */
  private val __insertOrReplaceAdapterOfDailyTaskEntity: EntityInsertAdapter<DailyTaskEntity>

  /**
   * Backs update(). Rows are matched by the entity's id, and an entity whose id is not in the
   * table changes nothing.
   */
  private val __updateAdapterOfDailyTaskEntity: EntityDeleteOrUpdateAdapter<DailyTaskEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDailyTaskEntity = object : EntityInsertAdapter<DailyTaskEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `daily_task` (`id`,`required`,`done_activities`,`max_activities`,`type`,`date`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DailyTaskEntity) {
        statement.bindText(1, entity.id)
        // SQLite has no boolean type, so required is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.required) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.doneActivities.toLong())
        statement.bindLong(4, entity.maxActivities.toLong())
        statement.bindText(5, entity.type)
        // The date goes through the converter. A null result is written as SQL NULL rather than as
        // a number.
        val _tmp_1: Long? = __localDateConverter.toLong(entity.date)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
      }
    }
    // Binds the same six columns in the same order as the ignore adapter above; only the conflict
    // clause in the SQL differs.
    this.__insertOrReplaceAdapterOfDailyTaskEntity = object : EntityInsertAdapter<DailyTaskEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `daily_task` (`id`,`required`,`done_activities`,`max_activities`,`type`,`date`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DailyTaskEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.required) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.doneActivities.toLong())
        statement.bindLong(4, entity.maxActivities.toLong())
        statement.bindText(5, entity.type)
        val _tmp_1: Long? = __localDateConverter.toLong(entity.date)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
      }
    }
    this.__updateAdapterOfDailyTaskEntity = object : EntityDeleteOrUpdateAdapter<DailyTaskEntity>()
        {
      // ABORT makes a constraint violation fail the statement and undo its changes, rather than
      // skip the row or replace another row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `daily_task` SET `id` = ?,`required` = ?,`done_activities` = ?,`max_activities` = ?,`type` = ?,`date` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DailyTaskEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.required) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.doneActivities.toLong())
        statement.bindLong(4, entity.maxActivities.toLong())
        statement.bindText(5, entity.type)
        val _tmp_1: Long? = __localDateConverter.toLong(entity.date)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
        // Parameter 7 fills the WHERE clause, so the id is bound twice: once as the new value and
        // once to find the row.
        statement.bindText(7, entity.id)
      }
    }
  }

  /**
   * The flags passed to performSuspending mark this as a write run inside a transaction. The
   * returned value is the row id produced by the insert.
   */
  public override suspend fun insert(value: DailyTaskEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __insertAdapterOfDailyTaskEntity.insertAndReturnId(_connection, value)
  }

  /**
   * The whole list is inserted on one connection in one transaction. The returned ids follow the
   * input order, and skipped rows get -1.
   */
  public override suspend fun insert(values: List<DailyTaskEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfDailyTaskEntity.insertAndReturnIdsList(_connection,
        values)
  }

  /**
   * Replacing deletes the old row first, so the returned row id can differ from the one the
   * replaced row had.
   */
  public override suspend fun insertOrReplace(value: DailyTaskEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertOrReplaceAdapterOfDailyTaskEntity.insertAndReturnId(_connection,
        value)
  }

  public override suspend fun insertOrReplace(values: List<DailyTaskEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertOrReplaceAdapterOfDailyTaskEntity.insertAndReturnIdsList(_connection,
        values)
  }

  /**
   * Returns nothing, so the caller cannot tell whether a row with this id existed.
   */
  public override suspend fun update(value: DailyTaskEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDailyTaskEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<DailyTaskEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDailyTaskEntity.handleMultiple(_connection, values)
  }

  /**
   * Runs BaseDao's own insertOrUpdate inside a single transaction, so its steps either all commit
   * or all roll back.
   */
  public override suspend fun insertOrUpdate(value: DailyTaskEntity): Unit =
      performInTransactionSuspending(__db) {
    super@DailyTaskDao_Impl.insertOrUpdate(value)
  }

  public override suspend fun insertOrUpdate(values: List<DailyTaskEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@DailyTaskDao_Impl.insertOrUpdate(values)
  }

  /**
   * The second argument marks the query as transactional. The table array tells Room which table
   * changes make the Flow run the query again and emit a new list.
   */
  public override fun getDailyTasksByDateFlow(date: LocalDate): Flow<List<DailyTaskEntity>> {
    val _sql: String = "SELECT * FROM daily_task WHERE date =?"
    return createFlow(__db, true, arrayOf("daily_task")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter returns null, the query compares date with NULL. That comparison is
        // never true in SQL, so the emitted list is empty.
        val _tmp: Long? = __localDateConverter.toLong(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        // Columns are looked up by name once, before iterating rows. A missing column throws here,
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfDoneActivities: Int = getColumnIndexOrThrow(_stmt, "done_activities")
        val _columnIndexOfMaxActivities: Int = getColumnIndexOrThrow(_stmt, "max_activities")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<DailyTaskEntity> = mutableListOf()
        // Each call to step() advances one row. The loop ends when the rows run out, and no
        // matching rows gives an empty list.
        while (_stmt.step()) {
          val _item: DailyTaskEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRequired: Boolean
          val _tmp_1: Int
          // Any nonzero stored value reads back as true. For example, a stored 2 gives true.
          _tmp_1 = _stmt.getLong(_columnIndexOfRequired).toInt()
          _tmpRequired = _tmp_1 != 0
          val _tmpDoneActivities: Int
          // The stored Long is narrowed with toInt(), so a value outside the Int range would wrap
          // around instead of failing.
          _tmpDoneActivities = _stmt.getLong(_columnIndexOfDoneActivities).toInt()
          val _tmpMaxActivities: Int
          _tmpMaxActivities = _stmt.getLong(_columnIndexOfMaxActivities).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpDate: LocalDate
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmp_3: LocalDate? = __localDateConverter.fromLong(_tmp_2)
          // DailyTaskEntity requires a non-null date, so a row whose date is NULL, or cannot be
          // converted, throws IllegalStateException and fails the whole query.
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_3
          }
          _item =
              DailyTaskEntity(_tmpId,_tmpRequired,_tmpDoneActivities,_tmpMaxActivities,_tmpType,_tmpDate)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when binding or row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Does the same binding and row mapping as getDailyTasksByDateFlow, but runs once as a read-only
   * transactional call and returns the list directly.
   */
  public override suspend fun getDailyTasksByDate(date: LocalDate): List<DailyTaskEntity> {
    val _sql: String = "SELECT * FROM daily_task WHERE date =?"
    // The flags mark the call as read-only and transactional. The rows are read once and the
    // result is returned, with no further updates.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __localDateConverter.toLong(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfDoneActivities: Int = getColumnIndexOrThrow(_stmt, "done_activities")
        val _columnIndexOfMaxActivities: Int = getColumnIndexOrThrow(_stmt, "max_activities")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<DailyTaskEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DailyTaskEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRequired: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRequired).toInt()
          _tmpRequired = _tmp_1 != 0
          val _tmpDoneActivities: Int
          _tmpDoneActivities = _stmt.getLong(_columnIndexOfDoneActivities).toInt()
          val _tmpMaxActivities: Int
          _tmpMaxActivities = _stmt.getLong(_columnIndexOfMaxActivities).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpDate: LocalDate
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmp_3: LocalDate? = __localDateConverter.fromLong(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_3
          }
          _item =
              DailyTaskEntity(_tmpId,_tmpRequired,_tmpDoneActivities,_tmpMaxActivities,_tmpType,_tmpDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose type exactly equals the argument. A type with no matching rows deletes
   * nothing and does not fail.
   */
  public override suspend fun clearTasksByType(type: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM daily_task WHERE type =?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, type)
      // A DELETE produces no result rows, so a single step() runs the whole statement.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every daily_task row in one statement. Observers of getDailyTasksByDateFlow then
   * receive an empty list for any date.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM daily_task"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, because the date converter is created in the field above and not
     * taken from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
