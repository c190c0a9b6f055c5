package com.zenlevan.water_tracker.data.db.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.LocalDateConverter
import com.zenlevan.core.converter.LocalDateTimeConverter
import com.zenlevan.water_tracker.data.db.models.WaterGoalEntity
import com.zenlevan.water_tracker.data.db.models.WaterPortionEntity
import com.zenlevan.water_tracker.data.db.projection.WaterPortionAndGoalProjection
import java.time.LocalDate
import java.time.LocalDateTime
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WaterPortionDao_Impl(
  __db: RoomDatabase,
) : WaterPortionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfWaterPortionEntity: EntityInsertAdapter<WaterPortionEntity>

  private val __insertAdapterOfWaterPortionEntity_1: EntityInsertAdapter<WaterPortionEntity>

  private val __updateAdapterOfWaterPortionEntity: EntityDeleteOrUpdateAdapter<WaterPortionEntity>

  private val __localDateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  private val __localDateConverter: LocalDateConverter = LocalDateConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfWaterPortionEntity = object : EntityInsertAdapter<WaterPortionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `water_portion` (`consumed_date_time`,`goal_date`,`value`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WaterPortionEntity) {
        val _tmp: Long? = __localDateTimeConverter.toLong(entity.consumeDateTime)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        val _tmp_1: Long? = __localDateConverter.toLong(entity.goalDate)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp_1)
        }
        statement.bindLong(3, entity.value.toLong())
      }
    }
    this.__insertAdapterOfWaterPortionEntity_1 = object :
        EntityInsertAdapter<WaterPortionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `water_portion` (`consumed_date_time`,`goal_date`,`value`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WaterPortionEntity) {
        val _tmp: Long? = __localDateTimeConverter.toLong(entity.consumeDateTime)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        val _tmp_1: Long? = __localDateConverter.toLong(entity.goalDate)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp_1)
        }
        statement.bindLong(3, entity.value.toLong())
      }
    }
    this.__updateAdapterOfWaterPortionEntity = object :
        EntityDeleteOrUpdateAdapter<WaterPortionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `water_portion` SET `consumed_date_time` = ?,`goal_date` = ?,`value` = ? WHERE `consumed_date_time` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WaterPortionEntity) {
        val _tmp: Long? = __localDateTimeConverter.toLong(entity.consumeDateTime)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        val _tmp_1: Long? = __localDateConverter.toLong(entity.goalDate)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp_1)
        }
        statement.bindLong(3, entity.value.toLong())
        val _tmp_2: Long? = __localDateTimeConverter.toLong(entity.consumeDateTime)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_2)
        }
      }
    }
  }

  public override suspend fun insert(`value`: WaterPortionEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfWaterPortionEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<WaterPortionEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWaterPortionEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(`value`: WaterPortionEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWaterPortionEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<WaterPortionEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWaterPortionEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: WaterPortionEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfWaterPortionEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<WaterPortionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWaterPortionEntity.handleMultiple(_connection, values)
  }

  public override suspend fun insertOrUpdate(`value`: WaterPortionEntity): Unit =
      performInTransactionSuspending(__db) {
    super@WaterPortionDao_Impl.insertOrUpdate(value)
  }

  public override suspend fun insertOrUpdate(values: List<WaterPortionEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@WaterPortionDao_Impl.insertOrUpdate(values)
  }

  public override suspend fun getNewestPortion(): WaterPortionEntity? {
    val _sql: String =
        "SELECT `water_portion`.`consumed_date_time` AS `consumed_date_time`, `water_portion`.`goal_date` AS `goal_date`, `water_portion`.`value` AS `value` FROM water_portion ORDER BY consumed_date_time DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: WaterPortionEntity?
        if (_stmt.step()) {
          val _tmpConsumeDateTime: LocalDateTime?
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          val _tmp_1: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpConsumeDateTime = _tmp_1
          }
          val _tmpGoalDate: LocalDate?
          val _tmp_2: Long?
          if (_stmt.isNull(1)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(1)
          }
          val _tmp_3: LocalDate? = __localDateConverter.fromLong(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpGoalDate = _tmp_3
          }
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(2).toInt()
          _result = WaterPortionEntity(_tmpConsumeDateTime, _tmpGoalDate, _tmpValue)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOldestPortion(): WaterPortionEntity? {
    val _sql: String =
        "SELECT `water_portion`.`consumed_date_time` AS `consumed_date_time`, `water_portion`.`goal_date` AS `goal_date`, `water_portion`.`value` AS `value` FROM water_portion ORDER BY consumed_date_time ASC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: WaterPortionEntity?
        if (_stmt.step()) {
          val _tmpConsumeDateTime: LocalDateTime?
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          val _tmp_1: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpConsumeDateTime = _tmp_1
          }
          val _tmpGoalDate: LocalDate?
          val _tmp_2: Long?
          if (_stmt.isNull(1)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(1)
          }
          val _tmp_3: LocalDate? = __localDateConverter.fromLong(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpGoalDate = _tmp_3
          }
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(2).toInt()
          _result = WaterPortionEntity(_tmpConsumeDateTime, _tmpGoalDate, _tmpValue)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getOldestPortionFlow(): Flow<WaterPortionEntity?> {
    val _sql: String =
        "SELECT `water_portion`.`consumed_date_time` AS `consumed_date_time`, `water_portion`.`goal_date` AS `goal_date`, `water_portion`.`value` AS `value` FROM water_portion ORDER BY consumed_date_time ASC LIMIT 1"
    return createFlow(__db, false, arrayOf("water_portion")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: WaterPortionEntity?
        if (_stmt.step()) {
          val _tmpConsumeDateTime: LocalDateTime?
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          val _tmp_1: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpConsumeDateTime = _tmp_1
          }
          val _tmpGoalDate: LocalDate?
          val _tmp_2: Long?
          if (_stmt.isNull(1)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(1)
          }
          val _tmp_3: LocalDate? = __localDateConverter.fromLong(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpGoalDate = _tmp_3
          }
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(2).toInt()
          _result = WaterPortionEntity(_tmpConsumeDateTime, _tmpGoalDate, _tmpValue)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPortionGoalJoin(start: LocalDateTime, end: LocalDateTime):
      List<WaterPortionAndGoalProjection> {
    val _sql: String =
        "SELECT * FROM water_portion WHERE consumed_date_time <= ? AND consumed_date_time > ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __localDateTimeConverter.toLong(start)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: Long? = __localDateTimeConverter.toLong(end)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp_1)
        }
        val _columnIndexOfConsumedDateTime: Int = getColumnIndexOrThrow(_stmt, "consumed_date_time")
        val _columnIndexOfGoalDate: Int = getColumnIndexOrThrow(_stmt, "goal_date")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _collectionGoal: LongSparseArray<WaterGoalEntity?> = LongSparseArray<WaterGoalEntity?>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfGoalDate)
          _collectionGoal.put(_tmpKey, null)
        }
        _stmt.reset()
        __fetchRelationshipwaterGoalAscomZenlevanWaterTrackerDataDbModelsWaterGoalEntity(_connection,
            _collectionGoal)
        val _result: MutableList<WaterPortionAndGoalProjection> = mutableListOf()
        while (_stmt.step()) {
          val _item: WaterPortionEntity
          val _tmpConsumeDateTime: LocalDateTime?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfConsumedDateTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfConsumedDateTime)
          }
          val _tmp_3: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpConsumeDateTime = _tmp_3
          }
          val _tmpGoalDate: LocalDate?
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfGoalDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfGoalDate)
          }
          val _tmp_5: LocalDate? = __localDateConverter.fromLong(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpGoalDate = _tmp_5
          }
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _item = WaterPortionEntity(_tmpConsumeDateTime, _tmpGoalDate, _tmpValue)
          val _tmpGoalRelation: WaterGoalEntity? =
              _collectionGoal.get(_stmt.getLong(_columnIndexOfGoalDate))
          if (_tmpGoalRelation == null) {
            error("Relationship item 'goal' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'goal_date' and entityColumn named 'date_creation'.")
          }
          val _item_1: WaterPortionAndGoalProjection = WaterPortionAndGoalProjection()
          _item_1.portion = _item
          _item_1.goal = _tmpGoalRelation
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPortionsFromStart(start: LocalDateTime): Flow<List<WaterPortionEntity>> {
    val _sql: String = "SELECT * FROM water_portion WHERE consumed_date_time >= ?"
    return createFlow(__db, false, arrayOf("water_portion")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __localDateTimeConverter.toLong(start)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        val _columnIndexOfConsumedDateTime: Int = getColumnIndexOrThrow(_stmt, "consumed_date_time")
        val _columnIndexOfGoalDate: Int = getColumnIndexOrThrow(_stmt, "goal_date")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<WaterPortionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WaterPortionEntity
          val _tmpConsumeDateTime: LocalDateTime?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfConsumedDateTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfConsumedDateTime)
          }
          val _tmp_2: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpConsumeDateTime = _tmp_2
          }
          val _tmpGoalDate: LocalDate?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfGoalDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfGoalDate)
          }
          val _tmp_4: LocalDate? = __localDateConverter.fromLong(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpGoalDate = _tmp_4
          }
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _item = WaterPortionEntity(_tmpConsumeDateTime, _tmpGoalDate, _tmpValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun remove(dateTime: LocalDateTime): Unit {
    val _sql: String = "DELETE FROM water_portion WHERE consumed_date_time == ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __localDateTimeConverter.toLong(dateTime)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeAll(): Unit {
    val _sql: String = "DELETE FROM water_portion"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private
      fun __fetchRelationshipwaterGoalAscomZenlevanWaterTrackerDataDbModelsWaterGoalEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<WaterGoalEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement's bind arguments: fetch in chunks.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipwaterGoalAscomZenlevanWaterTrackerDataDbModelsWaterGoalEntity(_connection,
            it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `date_creation`,`goal_value` FROM `water_goal` WHERE `date_creation` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "date_creation")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfDateCreation: Int = 0
      val _columnIndexOfGoalValue: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: WaterGoalEntity
          val _tmpDateCreation: LocalDate?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDateCreation)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDateCreation)
          }
          val _tmp_1: LocalDate? = __localDateConverter.fromLong(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDateCreation = _tmp_1
          }
          val _tmpGoalValue: Int
          _tmpGoalValue = _stmt.getLong(_columnIndexOfGoalValue).toInt()
          _item_1 = WaterGoalEntity(_tmpDateCreation, _tmpGoalValue)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
