package com.zenlevan.workout.data.db.dao.exercise

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.ListWithIntsConverter
import com.zenlevan.core.converter.LocalDateTimeConverter
import com.zenlevan.workout.data.db.entity.exercise.ExerciseDetailsEntity
import com.zenlevan.workout.data.db.entity.exercise.VerticalBarStringListConvertor
import java.time.LocalDateTime
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ExerciseDetailsDao_Impl(
  __db: RoomDatabase,
) : ExerciseDetailsDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfExerciseDetailsEntity: EntityInsertAdapter<ExerciseDetailsEntity>

  private val __listWithIntsConverter: ListWithIntsConverter = ListWithIntsConverter()

  private val __verticalBarStringListConvertor: VerticalBarStringListConvertor =
      VerticalBarStringListConvertor()

  private val __localDateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  private val __insertAdapterOfExerciseDetailsEntity_1: EntityInsertAdapter<ExerciseDetailsEntity>

  private val __updateAdapterOfExerciseDetailsEntity: EntityDeleteOrUpdateAdapter<ExerciseDetailsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfExerciseDetailsEntity = object : EntityInsertAdapter<ExerciseDetailsEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `exercises_details` (`id`,`name`,`media_url`,`body_parts`,`mets`,`tips`,`instruction`,`equipment_ids`,`audio_name`,`audio_instruction`,`audio_tips`,`last_sync_date`,`locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExerciseDetailsEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.mediaUrl)
        val _tmpBodyPartsIds: List<Int>? = entity.bodyPartsIds
        val _tmp: String? = __listWithIntsConverter.toString(_tmpBodyPartsIds)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmpMets: Double? = entity.mets
        if (_tmpMets == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpMets)
        }
        val _tmpTips: List<String>? = entity.tips
        val _tmp_1: String? = __verticalBarStringListConvertor.toString(_tmpTips)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpInstruction: List<String>? = entity.instruction
        val _tmp_2: String? = __verticalBarStringListConvertor.toString(_tmpInstruction)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_2)
        }
        val _tmpEquipmentIds: List<Int>? = entity.equipmentIds
        val _tmp_3: String? = __listWithIntsConverter.toString(_tmpEquipmentIds)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_3)
        }
        val _tmpAudioNameUrl: String? = entity.audioNameUrl
        if (_tmpAudioNameUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAudioNameUrl)
        }
        val _tmpAudioInstructionUrl: String? = entity.audioInstructionUrl
        if (_tmpAudioInstructionUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAudioInstructionUrl)
        }
        val _tmpAudioTipsUrl: List<String>? = entity.audioTipsUrl
        val _tmp_4: String? = __verticalBarStringListConvertor.toString(_tmpAudioTipsUrl)
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        val _tmp_5: Long? = __localDateTimeConverter.toLong(entity.lastSyncDate)
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_5)
        }
        statement.bindText(13, entity.locale)
      }
    }
    this.__insertAdapterOfExerciseDetailsEntity_1 = object : EntityInsertAdapter<ExerciseDetailsEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `exercises_details` (`id`,`name`,`media_url`,`body_parts`,`mets`,`tips`,`instruction`,`equipment_ids`,`audio_name`,`audio_instruction`,`audio_tips`,`last_sync_date`,`locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExerciseDetailsEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.mediaUrl)
        val _tmpBodyPartsIds: List<Int>? = entity.bodyPartsIds
        val _tmp: String? = __listWithIntsConverter.toString(_tmpBodyPartsIds)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmpMets: Double? = entity.mets
        if (_tmpMets == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpMets)
        }
        val _tmpTips: List<String>? = entity.tips
        val _tmp_1: String? = __verticalBarStringListConvertor.toString(_tmpTips)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpInstruction: List<String>? = entity.instruction
        val _tmp_2: String? = __verticalBarStringListConvertor.toString(_tmpInstruction)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_2)
        }
        val _tmpEquipmentIds: List<Int>? = entity.equipmentIds
        val _tmp_3: String? = __listWithIntsConverter.toString(_tmpEquipmentIds)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_3)
        }
        val _tmpAudioNameUrl: String? = entity.audioNameUrl
        if (_tmpAudioNameUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAudioNameUrl)
        }
        val _tmpAudioInstructionUrl: String? = entity.audioInstructionUrl
        if (_tmpAudioInstructionUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAudioInstructionUrl)
        }
        val _tmpAudioTipsUrl: List<String>? = entity.audioTipsUrl
        val _tmp_4: String? = __verticalBarStringListConvertor.toString(_tmpAudioTipsUrl)
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        val _tmp_5: Long? = __localDateTimeConverter.toLong(entity.lastSyncDate)
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_5)
        }
        statement.bindText(13, entity.locale)
      }
    }
    this.__updateAdapterOfExerciseDetailsEntity = object : EntityDeleteOrUpdateAdapter<ExerciseDetailsEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `exercises_details` SET `id` = ?,`name` = ?,`media_url` = ?,`body_parts` = ?,`mets` = ?,`tips` = ?,`instruction` = ?,`equipment_ids` = ?,`audio_name` = ?,`audio_instruction` = ?,`audio_tips` = ?,`last_sync_date` = ?,`locale` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExerciseDetailsEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.mediaUrl)
        val _tmpBodyPartsIds: List<Int>? = entity.bodyPartsIds
        val _tmp: String? = __listWithIntsConverter.toString(_tmpBodyPartsIds)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmpMets: Double? = entity.mets
        if (_tmpMets == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpMets)
        }
        val _tmpTips: List<String>? = entity.tips
        val _tmp_1: String? = __verticalBarStringListConvertor.toString(_tmpTips)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpInstruction: List<String>? = entity.instruction
        val _tmp_2: String? = __verticalBarStringListConvertor.toString(_tmpInstruction)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_2)
        }
        val _tmpEquipmentIds: List<Int>? = entity.equipmentIds
        val _tmp_3: String? = __listWithIntsConverter.toString(_tmpEquipmentIds)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_3)
        }
        val _tmpAudioNameUrl: String? = entity.audioNameUrl
        if (_tmpAudioNameUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAudioNameUrl)
        }
        val _tmpAudioInstructionUrl: String? = entity.audioInstructionUrl
        if (_tmpAudioInstructionUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAudioInstructionUrl)
        }
        val _tmpAudioTipsUrl: List<String>? = entity.audioTipsUrl
        val _tmp_4: String? = __verticalBarStringListConvertor.toString(_tmpAudioTipsUrl)
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        val _tmp_5: Long? = __localDateTimeConverter.toLong(entity.lastSyncDate)
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_5)
        }
        statement.bindText(13, entity.locale)
        statement.bindLong(14, entity.id.toLong())
      }
    }
  }

  public override suspend fun insert(value: ExerciseDetailsEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfExerciseDetailsEntity.insertAndReturnId(_connection, value)
    _result
  }

  public override suspend fun insert(values: List<ExerciseDetailsEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfExerciseDetailsEntity.insertAndReturnIdsList(_connection, values)
    _result
  }

  public override suspend fun insertOrReplace(value: ExerciseDetailsEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfExerciseDetailsEntity_1.insertAndReturnId(_connection, value)
    _result
  }

  public override suspend fun insertOrReplace(values: List<ExerciseDetailsEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfExerciseDetailsEntity_1.insertAndReturnIdsList(_connection, values)
    _result
  }

  public override suspend fun update(value: ExerciseDetailsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfExerciseDetailsEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<ExerciseDetailsEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfExerciseDetailsEntity.handleMultiple(_connection, values)
  }

  // Runs the base class implementation inside a single transaction
  public override suspend fun insertOrUpdate(value: ExerciseDetailsEntity): Unit = performInTransactionSuspending(__db) {
    super@ExerciseDetailsDao_Impl.insertOrUpdate(value)
  }

  public override suspend fun insertOrUpdate(values: List<ExerciseDetailsEntity>): Unit = performInTransactionSuspending(__db) {
    super@ExerciseDetailsDao_Impl.insertOrUpdate(values)
  }

  public override suspend fun getExerciseDetails(id: Int): ExerciseDetailsEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM exercises_details WHERE id=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
      val _columnIndexOfBodyPartsIds: Int = getColumnIndexOrThrow(_stmt, "body_parts")
      val _columnIndexOfMets: Int = getColumnIndexOrThrow(_stmt, "mets")
      val _columnIndexOfTips: Int = getColumnIndexOrThrow(_stmt, "tips")
      val _columnIndexOfInstruction: Int = getColumnIndexOrThrow(_stmt, "instruction")
      val _columnIndexOfEquipmentIds: Int = getColumnIndexOrThrow(_stmt, "equipment_ids")
      val _columnIndexOfAudioNameUrl: Int = getColumnIndexOrThrow(_stmt, "audio_name")
      val _columnIndexOfAudioInstructionUrl: Int = getColumnIndexOrThrow(_stmt, "audio_instruction")
      val _columnIndexOfAudioTipsUrl: Int = getColumnIndexOrThrow(_stmt, "audio_tips")
      val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
      val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
      val _result: ExerciseDetailsEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpMediaUrl: String
        _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
        val _tmpBodyPartsIds: List<Int>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfBodyPartsIds)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfBodyPartsIds)
        }
        _tmpBodyPartsIds = __listWithIntsConverter.fromString(_tmp)
        val _tmpMets: Double?
        if (_stmt.isNull(_columnIndexOfMets)) {
          _tmpMets = null
        } else {
          _tmpMets = _stmt.getDouble(_columnIndexOfMets)
        }
        val _tmpTips: List<String>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfTips)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfTips)
        }
        _tmpTips = __verticalBarStringListConvertor.fromString(_tmp_1)
        val _tmpInstruction: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfInstruction)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfInstruction)
        }
        _tmpInstruction = __verticalBarStringListConvertor.fromString(_tmp_2)
        val _tmpEquipmentIds: List<Int>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfEquipmentIds)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfEquipmentIds)
        }
        _tmpEquipmentIds = __listWithIntsConverter.fromString(_tmp_3)
        val _tmpAudioNameUrl: String?
        if (_stmt.isNull(_columnIndexOfAudioNameUrl)) {
          _tmpAudioNameUrl = null
        } else {
          _tmpAudioNameUrl = _stmt.getText(_columnIndexOfAudioNameUrl)
        }
        val _tmpAudioInstructionUrl: String?
        if (_stmt.isNull(_columnIndexOfAudioInstructionUrl)) {
          _tmpAudioInstructionUrl = null
        } else {
          _tmpAudioInstructionUrl = _stmt.getText(_columnIndexOfAudioInstructionUrl)
        }
        val _tmpAudioTipsUrl: List<String>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfAudioTipsUrl)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAudioTipsUrl)
        }
        _tmpAudioTipsUrl = __verticalBarStringListConvertor.fromString(_tmp_4)
        val _tmpLastSyncDate: LocalDateTime
        val _tmp_5: Long?
        if (_stmt.isNull(_columnIndexOfLastSyncDate)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfLastSyncDate)
        }
        val _tmp_6: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp_5)
        if (_tmp_6 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpLastSyncDate = _tmp_6
        }
        val _tmpLocale: String
        _tmpLocale = _stmt.getText(_columnIndexOfLocale)
        _result = ExerciseDetailsEntity(
          id = _tmpId,
          name = _tmpName,
          mediaUrl = _tmpMediaUrl,
          bodyPartsIds = _tmpBodyPartsIds,
          mets = _tmpMets,
          tips = _tmpTips,
          instruction = _tmpInstruction,
          equipmentIds = _tmpEquipmentIds,
          audioNameUrl = _tmpAudioNameUrl,
          audioInstructionUrl = _tmpAudioInstructionUrl,
          audioTipsUrl = _tmpAudioTipsUrl,
          lastSyncDate = _tmpLastSyncDate,
          locale = _tmpLocale,
        )
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun removeAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM exercises_details"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
