package com.zenlevan.water_tracker.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.LocalDateConverter
import com.zenlevan.water_tracker.data.db.models.WaterGoalEntity
import java.time.LocalDate
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class WaterGoalDao_Impl(
  __db: RoomDatabase,
) : WaterGoalDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfWaterGoalEntity: EntityInsertAdapter<WaterGoalEntity>

  private val __insertAdapterOfWaterGoalEntity_1: EntityInsertAdapter<WaterGoalEntity>

  private val __updateAdapterOfWaterGoalEntity: EntityDeleteOrUpdateAdapter<WaterGoalEntity>

  private val __localDateConverter: LocalDateConverter = LocalDateConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfWaterGoalEntity = object : EntityInsertAdapter<WaterGoalEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `water_goal` (`date_creation`,`goal_value`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WaterGoalEntity) {
        bindDate(statement, 1, entity.dateCreation)
        statement.bindLong(2, entity.goalValue.toLong())
      }
    }
    this.__insertAdapterOfWaterGoalEntity_1 = object : EntityInsertAdapter<WaterGoalEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `water_goal` (`date_creation`,`goal_value`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WaterGoalEntity) {
        bindDate(statement, 1, entity.dateCreation)
        statement.bindLong(2, entity.goalValue.toLong())
      }
    }
    this.__updateAdapterOfWaterGoalEntity = object : EntityDeleteOrUpdateAdapter<WaterGoalEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `water_goal` SET `date_creation` = ?,`goal_value` = ? WHERE `date_creation` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WaterGoalEntity) {
        bindDate(statement, 1, entity.dateCreation)
        statement.bindLong(2, entity.goalValue.toLong())
        bindDate(statement, 3, entity.dateCreation)
      }
    }
  }

  private fun bindDate(statement: SQLiteStatement, index: Int, date: LocalDate) {
    val _tmp: Long? = __localDateConverter.toLong(date)
    if (_tmp == null) {
      statement.bindNull(index)
    } else {
      statement.bindLong(index, _tmp)
    }
  }

  public override suspend fun insert(values: List<WaterGoalEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfWaterGoalEntity.insertAndReturnIdsList(_connection, values)
    _result
  }

  public override suspend fun insert(value: WaterGoalEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfWaterGoalEntity.insertAndReturnId(_connection, value)
    _result
  }

  public override suspend fun insertOrReplace(value: WaterGoalEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfWaterGoalEntity_1.insertAndReturnId(_connection, value)
    _result
  }

  public override suspend fun insertOrReplace(values: List<WaterGoalEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfWaterGoalEntity_1.insertAndReturnIdsList(_connection, values)
    _result
  }

  public override suspend fun update(values: List<WaterGoalEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWaterGoalEntity.handleMultiple(_connection, values)
  }

  public override suspend fun update(value: WaterGoalEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfWaterGoalEntity.handle(_connection, value)
  }

  public override suspend fun insertOrUpdate(values: List<WaterGoalEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@WaterGoalDao_Impl.insertOrUpdate(values)
  }

  public override suspend fun insertOrUpdate(value: WaterGoalEntity): Unit =
      performInTransactionSuspending(__db) {
    super@WaterGoalDao_Impl.insertOrUpdate(value)
  }

  public override suspend fun getWaterGoal(date: LocalDate): WaterGoalEntity? {
    val _sql: String =
        "SELECT * FROM water_goal WHERE date_creation <= ? ORDER BY date_creation DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        bindDate(_stmt, _argIndex, date)
        val _columnIndexOfDateCreation: Int = getColumnIndexOrThrow(_stmt, "date_creation")
        val _columnIndexOfGoalValue: Int = getColumnIndexOrThrow(_stmt, "goal_value")
        val _result: WaterGoalEntity?
        if (_stmt.step()) {
          val _tmp: Long? =
              if (_stmt.isNull(_columnIndexOfDateCreation)) null else _stmt.getLong(_columnIndexOfDateCreation)
          val _tmpDateCreation: LocalDate = __localDateConverter.fromLong(_tmp)
              ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          val _tmpGoalValue: Int = _stmt.getLong(_columnIndexOfGoalValue).toInt()
          _result = WaterGoalEntity(_tmpDateCreation, _tmpGoalValue)
        } else {
          _result = null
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
