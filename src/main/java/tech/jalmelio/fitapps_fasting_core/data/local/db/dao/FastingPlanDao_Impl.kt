package tech.jalmelio.fitapps_fasting_core.`data`.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.LocalTime
import javax.`annotation`.processing.Generated
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import tech.jalmelio.fitapps_fasting_core.`data`.local.db.converter.LocalTimeConverter
import tech.jalmelio.fitapps_fasting_core.`data`.local.db.entity.FastingPlanEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class FastingPlanDao_Impl(
  __db: RoomDatabase,
) : FastingPlanDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfFastingPlanEntity: EntityInsertAdapter<FastingPlanEntity>

  private val __insertAdapterOfFastingPlanEntity_1: EntityInsertAdapter<FastingPlanEntity>

  private val __updateAdapterOfFastingPlanEntity: EntityDeleteOrUpdateAdapter<FastingPlanEntity>

  private val __localTimeConverter: LocalTimeConverter = LocalTimeConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfFastingPlanEntity = object : EntityInsertAdapter<FastingPlanEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `fasting_plan` (`id`,`fasting_window`,`eating_window`,`level`,`eating_start_time`,`eating_end_time`,`is_selected`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FastingPlanEntity) {
        __bindFastingPlanEntity(statement, entity)
      }
    }
    this.__insertAdapterOfFastingPlanEntity_1 = object : EntityInsertAdapter<FastingPlanEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `fasting_plan` (`id`,`fasting_window`,`eating_window`,`level`,`eating_start_time`,`eating_end_time`,`is_selected`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FastingPlanEntity) {
        __bindFastingPlanEntity(statement, entity)
      }
    }
    this.__updateAdapterOfFastingPlanEntity = object : EntityDeleteOrUpdateAdapter<FastingPlanEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `fasting_plan` SET `id` = ?,`fasting_window` = ?,`eating_window` = ?,`level` = ?,`eating_start_time` = ?,`eating_end_time` = ?,`is_selected` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FastingPlanEntity) {
        __bindFastingPlanEntity(statement, entity)
        statement.bindLong(8, entity.id.toLong())
      }
    }
  }

  private fun __bindFastingPlanEntity(statement: SQLiteStatement, entity: FastingPlanEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.fastingWindow.toLong())
    statement.bindLong(3, entity.eatingWindow.toLong())
    statement.bindText(4, entity.level)
    val _tmp: String? = __localTimeConverter.toSting(entity.eatingStartTime)
    if (_tmp == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmp)
    }
    val _tmp_1: String? = __localTimeConverter.toSting(entity.eatingEndTime)
    if (_tmp_1 == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmp_1)
    }
    val _tmp_2: Int = if (entity.isSelected) 1 else 0
    statement.bindLong(7, _tmp_2.toLong())
  }

  public override suspend fun insert(`value`: FastingPlanEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFastingPlanEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<FastingPlanEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFastingPlanEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(`value`: FastingPlanEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFastingPlanEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<FastingPlanEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFastingPlanEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: FastingPlanEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFastingPlanEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<FastingPlanEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFastingPlanEntity.handleMultiple(_connection, values)
  }

  internal override fun getAllFastingPlansFlow(): Flow<List<FastingPlanEntity>> {
    val _sql: String = "SELECT * FROM fasting_plan"
    return createFlow(__db, false, arrayOf("fasting_plan")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readFastingPlanEntityList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  internal override suspend fun getAllFastingPlans(): List<FastingPlanEntity> {
    val _sql: String = "SELECT * FROM fasting_plan"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readFastingPlanEntityList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  internal override suspend fun clearTable() {
    __execute("DELETE FROM fasting_plan") { }
  }

  public override suspend fun countOfPlans(): Int {
    val _sql: String = "SELECT COUNT(*) FROM fasting_plan"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  internal override suspend fun getSelectedFastingPlan(): FastingPlanEntity? {
    val _sql: String = "SELECT *  FROM fasting_plan WHERE is_selected = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: FastingPlanEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_FastingPlanEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  internal override suspend fun selectFastingPlanByWindow(fastingWindow: Int) {
    __execute("UPDATE fasting_plan SET is_selected = 1 WHERE fasting_window = ?") { _stmt ->
      _stmt.bindLong(1, fastingWindow.toLong())
    }
  }

  internal override suspend fun selectFastingPlan(planId: Int) {
    __execute("UPDATE fasting_plan SET is_selected = 1 WHERE id = ?") { _stmt ->
      _stmt.bindLong(1, planId.toLong())
    }
  }

  private suspend fun __execute(_sql: String, _bind: (SQLiteStatement) -> Unit): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _bind(_stmt)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun __readFastingPlanEntityList(_stmt: SQLiteStatement): List<FastingPlanEntity> {
    val _result: MutableList<FastingPlanEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(__entityStatementConverter_FastingPlanEntity(_stmt))
    }
    return _result
  }

  private fun __entityStatementConverter_FastingPlanEntity(statement: SQLiteStatement): FastingPlanEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _columnIndexOfFastingWindow: Int = getColumnIndexOrThrow(statement, "fasting_window")
    val _columnIndexOfEatingWindow: Int = getColumnIndexOrThrow(statement, "eating_window")
    val _columnIndexOfLevel: Int = getColumnIndexOrThrow(statement, "level")
    val _columnIndexOfEatingStartTime: Int = getColumnIndexOrThrow(statement, "eating_start_time")
    val _columnIndexOfEatingEndTime: Int = getColumnIndexOrThrow(statement, "eating_end_time")
    val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(statement, "is_selected")
    val _tmpId: Int = statement.getLong(_columnIndexOfId).toInt()
    val _tmpFastingWindow: Int = statement.getLong(_columnIndexOfFastingWindow).toInt()
    val _tmpEatingWindow: Int = statement.getLong(_columnIndexOfEatingWindow).toInt()
    val _tmpLevel: String = statement.getText(_columnIndexOfLevel)
    val _tmpEatingStartTime: LocalTime = __localTimeConverter.fromString(
        if (statement.isNull(_columnIndexOfEatingStartTime)) null else statement.getText(_columnIndexOfEatingStartTime))
        ?: error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
    val _tmpEatingEndTime: LocalTime = __localTimeConverter.fromString(
        if (statement.isNull(_columnIndexOfEatingEndTime)) null else statement.getText(_columnIndexOfEatingEndTime))
        ?: error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
    val _tmpIsSelected: Boolean = statement.getLong(_columnIndexOfIsSelected).toInt() != 0
    return FastingPlanEntity(_tmpId, _tmpFastingWindow, _tmpEatingWindow, _tmpLevel, _tmpEatingStartTime, _tmpEatingEndTime, _tmpIsSelected)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
