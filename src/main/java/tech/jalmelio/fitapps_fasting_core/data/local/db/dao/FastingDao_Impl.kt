package tech.jalmelio.fitapps_fasting_core.`data`.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.LocalDateTime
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
import tech.jalmelio.fitapps_fasting_core.`data`.local.db.entity.FastingEntity
import tech.torravel.fitapps_database_helper.converter.LocalDateTimeToLongConverter

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class FastingDao_Impl(
  __db: RoomDatabase,
) : FastingDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfFastingEntity: EntityInsertAdapter<FastingEntity>

  private val __insertAdapterOfFastingEntity_1: EntityInsertAdapter<FastingEntity>

  private val __deleteAdapterOfFastingEntity: EntityDeleteOrUpdateAdapter<FastingEntity>

  private val __updateAdapterOfFastingEntity: EntityDeleteOrUpdateAdapter<FastingEntity>

  private val __localDateTimeToLongConverter: LocalDateTimeToLongConverter = LocalDateTimeToLongConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfFastingEntity = object : EntityInsertAdapter<FastingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `fasting` (`id`,`start_fasting_date`,`end_fasting_date`,`fast_duration`,`fasting_plan_id`,`emoji`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FastingEntity) {
        __bindFastingEntity(statement, entity)
      }
    }
    this.__insertAdapterOfFastingEntity_1 = object : EntityInsertAdapter<FastingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `fasting` (`id`,`start_fasting_date`,`end_fasting_date`,`fast_duration`,`fasting_plan_id`,`emoji`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FastingEntity) {
        __bindFastingEntity(statement, entity)
      }
    }
    this.__deleteAdapterOfFastingEntity = object : EntityDeleteOrUpdateAdapter<FastingEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `fasting` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FastingEntity) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
      }
    }
    this.__updateAdapterOfFastingEntity = object : EntityDeleteOrUpdateAdapter<FastingEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `fasting` SET `id` = ?,`start_fasting_date` = ?,`end_fasting_date` = ?,`fast_duration` = ?,`fasting_plan_id` = ?,`emoji` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FastingEntity) {
        __bindFastingEntity(statement, entity)
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpId.toLong())
        }
      }
    }
  }

  private fun __bindFastingEntity(statement: SQLiteStatement, entity: FastingEntity) {
    val _tmpId: Int? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId.toLong())
    }
    val _tmp: Long? = __localDateTimeToLongConverter.toLong(entity.startFastingDate)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmp)
    }
    val _tmp_1: Long? = __localDateTimeToLongConverter.toLong(entity.endFastingDate)
    if (_tmp_1 == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp_1)
    }
    statement.bindLong(4, entity.fastDuration)
    statement.bindLong(5, entity.fastingPlanId.toLong())
    statement.bindText(6, entity.emoji)
  }

  public override suspend fun insert(`value`: FastingEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFastingEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<FastingEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFastingEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(`value`: FastingEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFastingEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<FastingEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFastingEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun deleteFasting(fastingEntity: FastingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFastingEntity.handle(_connection, fastingEntity)
  }

  public override suspend fun update(`value`: FastingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFastingEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<FastingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFastingEntity.handleMultiple(_connection, values)
  }

  public override fun getAllFastingHistoryFlow(): Flow<List<FastingEntity>> {
    val _sql: String = "SELECT * FROM fasting"
    return createFlow(__db, false, arrayOf("fasting")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readFastingEntityList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFastingByDateRangeFlow(from: LocalDateTime, to: LocalDateTime): Flow<List<FastingEntity>> {
    val _sql: String = "SELECT * FROM fasting WHERE end_fasting_date BETWEEN ? AND ? ORDER BY end_fasting_date DESC"
    return createFlow(__db, false, arrayOf("fasting")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __bindDateTime(_stmt, 1, from)
        __bindDateTime(_stmt, 2, to)
        __readFastingEntityList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFastingByEndDateRangeFlow(startDate: LocalDateTime, endDateTime: LocalDateTime): Flow<List<FastingEntity>> {
    val _sql: String = "SELECT * FROM fasting WHERE end_fasting_date BETWEEN ? AND ?"
    return createFlow(__db, false, arrayOf("fasting")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __bindDateTime(_stmt, 1, startDate)
        __bindDateTime(_stmt, 2, endDateTime)
        __readFastingEntityList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getFastingById(id: Int): FastingEntity? {
    val _sql: String = "SELECT * FROM fasting WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        __readFastingEntityList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastFastingHistory(): FastingEntity? {
    val _sql: String = "SELECT * FROM fasting ORDER BY end_fasting_date DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: FastingEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_FastingEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMaxFastingDuration(): Long? = __querySingleLong("SELECT fast_duration FROM fasting ORDER BY fast_duration DESC")

  public override suspend fun getFastingDurationForAllTheTime(): Long? = __querySingleLong("SELECT sum(fast_duration) FROM fasting")

  public override suspend fun getFastingsCount(): Int = __querySingleLong("SELECT count(*) FROM fasting")?.toInt() ?: 0

  private suspend fun __querySingleLong(_sql: String): Long? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Long?
      if (_stmt.step() && !_stmt.isNull(0)) {
        _result = _stmt.getLong(0)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  private fun __bindDateTime(_stmt: SQLiteStatement, _argIndex: Int, _value: LocalDateTime) {
    val _tmp: Long? = __localDateTimeToLongConverter.toLong(_value)
    if (_tmp == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, _tmp)
    }
  }

  private fun __readFastingEntityList(_stmt: SQLiteStatement): List<FastingEntity> {
    val _result: MutableList<FastingEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(__entityStatementConverter_FastingEntity(_stmt))
    }
    return _result
  }

  private fun __entityStatementConverter_FastingEntity(statement: SQLiteStatement): FastingEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _columnIndexOfStartFastingDate: Int = getColumnIndexOrThrow(statement, "start_fasting_date")
    val _columnIndexOfEndFastingDate: Int = getColumnIndexOrThrow(statement, "end_fasting_date")
    val _columnIndexOfFastDuration: Int = getColumnIndexOrThrow(statement, "fast_duration")
    val _columnIndexOfFastingPlanId: Int = getColumnIndexOrThrow(statement, "fasting_plan_id")
    val _columnIndexOfEmoji: Int = getColumnIndexOrThrow(statement, "emoji")
    val _tmpId: Int?
    if (statement.isNull(_columnIndexOfId)) {
      _tmpId = null
    } else {
      _tmpId = statement.getLong(_columnIndexOfId).toInt()
    }
    val _tmpStartFastingDate: LocalDateTime = __localDateTimeToLongConverter.fromLong(
        if (statement.isNull(_columnIndexOfStartFastingDate)) null else statement.getLong(_columnIndexOfStartFastingDate))
        ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
    val _tmpEndFastingDate: LocalDateTime = __localDateTimeToLongConverter.fromLong(
        if (statement.isNull(_columnIndexOfEndFastingDate)) null else statement.getLong(_columnIndexOfEndFastingDate))
        ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
    val _tmpFastDuration: Long = statement.getLong(_columnIndexOfFastDuration)
    val _tmpFastingPlanId: Int = statement.getLong(_columnIndexOfFastingPlanId).toInt()
    val _tmpEmoji: String = statement.getText(_columnIndexOfEmoji)
    return FastingEntity(_tmpId, _tmpStartFastingDate, _tmpEndFastingDate, _tmpFastDuration, _tmpFastingPlanId, _tmpEmoji)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
