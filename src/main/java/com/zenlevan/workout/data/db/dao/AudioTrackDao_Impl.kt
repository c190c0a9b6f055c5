/*
 * Maps AudioTrackEntity objects to and from rows of the audio_tracks table and runs the queries of
 * AudioTrackDao against a RoomDatabase. Three statement adapters are built once in init and bind
 * an entity's nine fields to numbered parameters: one for ignoring inserts, one for replacing
 * inserts and one for updates. Every write runs through performSuspending on a writable connection
 * inside a transaction. Each reader prepares its SQL, binds arguments, looks up column positions
 * by name, then steps through rows and rebuilds entities, turning updated_at back into a date
 * through the shared LocalDateTimeConverter. Each prepared statement is closed in a finally block,
 * and the insertOrUpdate overloads run the superclass logic inside one transaction.
 */
package com.zenlevan.workout.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.LocalDateTimeConverter
import com.zenlevan.workout.data.db.entity.audio.AudioTrackEntity
import java.time.LocalDateTime
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AudioTrackDao_Impl(
  __db: RoomDatabase,
) : AudioTrackDao() {
  /**
   * Database handle passed to every performSuspending and performInTransactionSuspending call; all
   * reads and writes of this DAO go through it.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance shared by all three adapters and all readers; it turns updatedAt into
   * the Long stored in updated_at and turns that Long back into a date.
   */
  private val __localDateTimeConverter: LocalDateTimeConverter

  /**
   * Uses INSERT OR IGNORE: a row that would break a primary-key or uniqueness constraint is
   * skipped without an error, and the row already stored stays unchanged.
   */
  private val __insertAdapterOfAudioTrackEntity: EntityInsertAdapter<AudioTrackEntity>

  /**
   * Uses INSERT OR REPLACE: on a uniqueness conflict SQLite deletes the clashing row and writes
   * the new one, so all nine columns take the entity's values.
   */
  private val __insertOrReplaceAdapterOfAudioTrackEntity:
      EntityInsertAdapter<AudioTrackEntity>

  /**
   * Uses UPDATE OR ABORT keyed on id: a constraint violation stops the statement with an error
   * instead of skipping the row.
   */
  private val __updateAdapterOfAudioTrackEntity: EntityDeleteOrUpdateAdapter<AudioTrackEntity>
  init {
    this.__db = __db
    // Created before the adapters, whose bind methods read it on every write.
    this.__localDateTimeConverter = LocalDateTimeConverter()
    this.__insertAdapterOfAudioTrackEntity = object : EntityInsertAdapter<AudioTrackEntity>() {
      // The order of the column list fixes the parameter numbers used in bind (id is 1,
      // audio_duration is 9), so adding or reordering a column means renumbering every bind call
      // below.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `audio_tracks` (`id`,`audio_url`,`locale`,`audio_type`,`audio_value`,`text`,`updated_at`,`file_path`,`audio_duration`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Non-null fields (id, audioUrl, locale, audioType) are bound directly. Each nullable field
      // is checked first and bound as SQL NULL when absent, because bindText and bindLong take
      // non-null values.
      protected override fun bind(statement: SQLiteStatement, entity: AudioTrackEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.audioUrl)
        statement.bindText(3, entity.locale)
        statement.bindText(4, entity.audioType)
        // audioValue is an Int? that is widened to Long when present; for example 7 is stored as 7
        // and null is stored as NULL.
        val _tmpAudioValue: Int? = entity.audioValue
        if (_tmpAudioValue == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpAudioValue.toLong())
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpText)
        }
        // The converter's result is nullable. A NULL stored in updated_at makes every reader below
        // throw IllegalStateException for that row.
        val _tmp: Long? = __localDateTimeConverter.toLong(entity.updatedAt)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp)
        }
        val _tmpFilePath: String? = entity.filePath
        if (_tmpFilePath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFilePath)
        }
        // duration is already a Long, so it binds without widening. Its column is named
        // audio_duration, not duration.
        val _tmpDuration: Long? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDuration)
        }
      }
    }
    this.__insertOrReplaceAdapterOfAudioTrackEntity = object :
        EntityInsertAdapter<AudioTrackEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `audio_tracks` (`id`,`audio_url`,`locale`,`audio_type`,`audio_value`,`text`,`updated_at`,`file_path`,`audio_duration`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Binds exactly as the ignoring adapter does; the two bind methods must stay in step with
      // their identical column lists.
      protected override fun bind(statement: SQLiteStatement, entity: AudioTrackEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.audioUrl)
        statement.bindText(3, entity.locale)
        statement.bindText(4, entity.audioType)
        val _tmpAudioValue: Int? = entity.audioValue
        if (_tmpAudioValue == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpAudioValue.toLong())
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpText)
        }
        val _tmp: Long? = __localDateTimeConverter.toLong(entity.updatedAt)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp)
        }
        val _tmpFilePath: String? = entity.filePath
        if (_tmpFilePath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFilePath)
        }
        val _tmpDuration: Long? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDuration)
        }
      }
    }
    this.__updateAdapterOfAudioTrackEntity = object :
        EntityDeleteOrUpdateAdapter<AudioTrackEntity>() {
      // The SET list writes id from parameter 1 and the WHERE clause matches on parameter 10. Both
      // come from entity.id, so an update never changes a row's id; it only rewrites the row that
      // already has it.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `audio_tracks` SET `id` = ?,`audio_url` = ?,`locale` = ?,`audio_type` = ?,`audio_value` = ?,`text` = ?,`updated_at` = ?,`file_path` = ?,`audio_duration` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AudioTrackEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.audioUrl)
        statement.bindText(3, entity.locale)
        statement.bindText(4, entity.audioType)
        val _tmpAudioValue: Int? = entity.audioValue
        if (_tmpAudioValue == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpAudioValue.toLong())
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpText)
        }
        val _tmp: Long? = __localDateTimeConverter.toLong(entity.updatedAt)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp)
        }
        val _tmpFilePath: String? = entity.filePath
        if (_tmpFilePath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpFilePath)
        }
        val _tmpDuration: Long? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDuration)
        }
        // Parameter 10 fills WHERE id = ?. An entity whose id matches no row changes nothing and
        // raises no error.
        statement.bindLong(10, entity.id.toLong())
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (isReadOnly false, inTransaction true) and
   * returns the row id that the insert adapter reports for the single entity.
   */
  public override suspend fun insert(value: AudioTrackEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfAudioTrackEntity.insertAndReturnId(_connection,
        value)
    _result
  }

  /**
   * Executes the same bound statement once per entity, in list order and inside one transaction,
   * and returns the ids in the same order as values.
   */
  public override suspend fun insert(values: List<AudioTrackEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAudioTrackEntity.insertAndReturnIdsList(_connection,
        values)
    _result
  }

  /**
   * Resolves a conflict by replacement, so unlike insert it never leaves a clashing stored row as
   * it was.
   */
  public override suspend fun insertOrReplace(value: AudioTrackEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertOrReplaceAdapterOfAudioTrackEntity.insertAndReturnId(_connection,
        value)
    _result
  }

  /**
   * Every entity in the list is written inside one transaction; if any write throws, the earlier
   * writes from this call are rolled back.
   */
  public override suspend fun insertOrReplace(values: List<AudioTrackEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertOrReplaceAdapterOfAudioTrackEntity.insertAndReturnIdsList(_connection, values)
    _result
  }

  /**
   * handle reports how many rows changed, but this method discards that count, so callers cannot
   * tell whether any row matched.
   */
  public override suspend fun update(value: AudioTrackEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfAudioTrackEntity.handle(_connection, value)
  }

  /**
   * All entities are updated inside one transaction, so a failure on any of them rolls back the
   * updates already made in this call.
   */
  public override suspend fun update(values: List<AudioTrackEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAudioTrackEntity.handleMultiple(_connection, values)
  }

  /**
   * Calls the AudioTrackDao implementation inside performInTransactionSuspending, so all the
   * writes it makes commit together, or roll back together if it throws.
   */
  public override suspend fun insertOrUpdate(value: AudioTrackEntity) {
    performInTransactionSuspending(__db) {
      super@AudioTrackDao_Impl.insertOrUpdate(value)
    }
  }

  /**
   * The whole list is handled inside one transaction, not one transaction per entity.
   */
  public override suspend fun insertOrUpdate(values: List<AudioTrackEntity>) {
    performInTransactionSuspending(__db) {
      super@AudioTrackDao_Impl.insertOrUpdate(values)
    }
  }

  /**
   * Read-only query without a transaction (isReadOnly true, inTransaction false). It returns rows
   * tagged with the given locale and rows tagged with the literal 'all'; for example "de" matches
   * rows tagged "de" and "all" but not "en". There is no ORDER BY, so row order is whatever SQLite
   * yields.
   */
  public override suspend fun getAudioTracks(locale: String): List<AudioTrackEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM audio_tracks WHERE locale=? OR locale='all'"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Bind positions start at 1; the single ? takes locale.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, locale)
      // Column positions are looked up by name once, before stepping; getColumnIndexOrThrow raises
      // an error if a column is absent from the result.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audio_url")
      val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
      val _columnIndexOfAudioType: Int = getColumnIndexOrThrow(_stmt, "audio_type")
      val _columnIndexOfAudioValue: Int = getColumnIndexOrThrow(_stmt, "audio_value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "audio_duration")
      val _result: MutableList<AudioTrackEntity> = mutableListOf()
      // step returns true while a row is available, so no matching rows gives an empty list, never
      // null.
      while (_stmt.step()) {
        val _item: AudioTrackEntity
        val _tmpId: Int
        // The id is read as a 64-bit integer and narrowed with toInt, which keeps only the low 32
        // bits of values outside the Int range.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpAudioUrl: String
        // audio_url, locale and audio_type are read without a null check, matching their non-null
        // entity fields.
        _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
        val _tmpLocale: String
        _tmpLocale = _stmt.getText(_columnIndexOfLocale)
        val _tmpAudioType: String
        _tmpAudioType = _stmt.getText(_columnIndexOfAudioType)
        // isNull is checked first because getLong on a NULL column reads as 0, which would turn a
        // missing value into a real one.
        val _tmpAudioValue: Int?
        if (_stmt.isNull(_columnIndexOfAudioValue)) {
          _tmpAudioValue = null
        } else {
          _tmpAudioValue = _stmt.getLong(_columnIndexOfAudioValue).toInt()
        }
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
        }
        val _tmpUpdatedAt: LocalDateTime
        // fromLong receives the raw Long or null. A null result cannot fill the non-null
        // updatedAt, so the whole query fails with IllegalStateException instead of skipping the
        // row.
        val _tmp_1: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp)
        if (_tmp_1 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpUpdatedAt = _tmp_1
        }
        val _tmpFilePath: String?
        if (_stmt.isNull(_columnIndexOfFilePath)) {
          _tmpFilePath = null
        } else {
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
        }
        val _tmpDuration: Long?
        if (_stmt.isNull(_columnIndexOfDuration)) {
          _tmpDuration = null
        } else {
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        }
        // Constructor arguments are positional, so their order must follow the AudioTrackEntity
        // parameter order.
        _item =
            AudioTrackEntity(_tmpId, _tmpAudioUrl, _tmpLocale, _tmpAudioType, _tmpAudioValue,
            _tmpText, _tmpUpdatedAt, _tmpFilePath, _tmpDuration)
        _result.add(_item)
      }
      _result
    } finally {
      // The statement is closed whether the loop finishes or throws, including when the updated_at
      // check throws.
      _stmt.close()
    }
  }

  /**
   * Looks up one track by id. step is called only once, so a missing id returns null and at most
   * one row is mapped.
   */
  public override suspend fun getAudioTrack(id: Int): AudioTrackEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM audio_tracks WHERE id=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The Int id is widened to Long for binding.
      _stmt.bindLong(_argIndex, id.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audio_url")
      val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
      val _columnIndexOfAudioType: Int = getColumnIndexOrThrow(_stmt, "audio_type")
      val _columnIndexOfAudioValue: Int = getColumnIndexOrThrow(_stmt, "audio_value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "audio_duration")
      val _result: AudioTrackEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpAudioUrl: String
        _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
        val _tmpLocale: String
        _tmpLocale = _stmt.getText(_columnIndexOfLocale)
        val _tmpAudioType: String
        _tmpAudioType = _stmt.getText(_columnIndexOfAudioType)
        val _tmpAudioValue: Int?
        if (_stmt.isNull(_columnIndexOfAudioValue)) {
          _tmpAudioValue = null
        } else {
          _tmpAudioValue = _stmt.getLong(_columnIndexOfAudioValue).toInt()
        }
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
        }
        val _tmpUpdatedAt: LocalDateTime
        val _tmp_1: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp)
        if (_tmp_1 == null) {
          // A stored NULL in updated_at makes this lookup throw instead of returning null, so a
          // null result only ever means no row had that id.
          throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpUpdatedAt = _tmp_1
        }
        val _tmpFilePath: String?
        if (_stmt.isNull(_columnIndexOfFilePath)) {
          _tmpFilePath = null
        } else {
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
        }
        val _tmpDuration: Long?
        if (_stmt.isNull(_columnIndexOfDuration)) {
          _tmpDuration = null
        } else {
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        }
        _result =
            AudioTrackEntity(_tmpId, _tmpAudioUrl, _tmpLocale, _tmpAudioType, _tmpAudioValue,
            _tmpText, _tmpUpdatedAt, _tmpFilePath, _tmpDuration)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Counts only rows whose locale equals the argument exactly; unlike the other locale queries it
   * does not add rows tagged 'all'. For example, 3 rows tagged "en" and 2 tagged "all" give 3 for
   * "en".
   */
  public override suspend fun getCount(locale: String): Int = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT COUNT(*) FROM audio_tracks WHERE locale=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, locale)
      val _result: Int
      // COUNT(*) always yields one row, even when nothing matches, so step is true and the value
      // read is 0 in that case; the else branch only covers a missing row.
      if (_stmt.step()) {
        val _tmp: Int
        // Column 0 is the only result column; the Long count is narrowed to Int.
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

  /**
   * Counts rows for the locale or 'all' whose file_path is NULL. For example, 4 matching rows of
   * which 1 has a path give 3.
   */
  public override suspend fun getNotDownloadedCount(locale: String): Int =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM audio_tracks WHERE (locale=? OR locale='all') AND file_path IS NULL"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, locale)
      val _result: Int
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

  /**
   * Joins each track with its rows in audio_to_workout_type and keeps links to the given
   * workoutTypeId or to 1000. A track linked to both appears twice in the result, once per
   * matching link row.
   */
  public override suspend fun getAudioTracksForVideo(locale: String, workoutTypeId: Int):
      List<AudioTrackEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = """
            |
            |            SELECT * FROM audio_tracks 
            |            INNER JOIN audio_to_workout_type
            |            ON audio_tracks.id = audio_to_workout_type.audio_id
            |            WHERE (locale=? OR locale='all') AND (workout_type_id=? OR workout_type_id=1000)
            |        
            """.trimMargin()
    // trimMargin removes the leading bars; the blank lines and indentation that remain do not
    // change the SQL.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, locale)
      // Parameters are bound in the order the ? marks appear: locale first, then workoutTypeId.
      _argIndex = 2
      _stmt.bindLong(_argIndex, workoutTypeId.toLong())
      // Columns are found by name, so the extra link-table columns that SELECT * brings from the
      // join are simply not read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audio_url")
      val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
      val _columnIndexOfAudioType: Int = getColumnIndexOrThrow(_stmt, "audio_type")
      val _columnIndexOfAudioValue: Int = getColumnIndexOrThrow(_stmt, "audio_value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "audio_duration")
      val _result: MutableList<AudioTrackEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: AudioTrackEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpAudioUrl: String
        _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
        val _tmpLocale: String
        _tmpLocale = _stmt.getText(_columnIndexOfLocale)
        val _tmpAudioType: String
        _tmpAudioType = _stmt.getText(_columnIndexOfAudioType)
        val _tmpAudioValue: Int?
        if (_stmt.isNull(_columnIndexOfAudioValue)) {
          _tmpAudioValue = null
        } else {
          _tmpAudioValue = _stmt.getLong(_columnIndexOfAudioValue).toInt()
        }
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
        }
        val _tmpUpdatedAt: LocalDateTime
        val _tmp_1: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp)
        if (_tmp_1 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpUpdatedAt = _tmp_1
        }
        val _tmpFilePath: String?
        if (_stmt.isNull(_columnIndexOfFilePath)) {
          _tmpFilePath = null
        } else {
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
        }
        val _tmpDuration: Long?
        if (_stmt.isNull(_columnIndexOfDuration)) {
          _tmpDuration = null
        } else {
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        }
        _item =
            AudioTrackEntity(_tmpId, _tmpAudioUrl, _tmpLocale, _tmpAudioType, _tmpAudioValue,
            _tmpText, _tmpUpdatedAt, _tmpFilePath, _tmpDuration)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getAudioTracksByType(locale: String, audioType: String):
      List<AudioTrackEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM audio_tracks WHERE (locale=? OR locale='all') AND audio_type=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, locale)
      _argIndex = 2
      _stmt.bindText(_argIndex, audioType)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audio_url")
      val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
      val _columnIndexOfAudioType: Int = getColumnIndexOrThrow(_stmt, "audio_type")
      val _columnIndexOfAudioValue: Int = getColumnIndexOrThrow(_stmt, "audio_value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
      val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "audio_duration")
      val _result: MutableList<AudioTrackEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: AudioTrackEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpAudioUrl: String
        _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
        val _tmpLocale: String
        _tmpLocale = _stmt.getText(_columnIndexOfLocale)
        val _tmpAudioType: String
        _tmpAudioType = _stmt.getText(_columnIndexOfAudioType)
        val _tmpAudioValue: Int?
        if (_stmt.isNull(_columnIndexOfAudioValue)) {
          _tmpAudioValue = null
        } else {
          _tmpAudioValue = _stmt.getLong(_columnIndexOfAudioValue).toInt()
        }
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfUpdatedAt)
        }
        val _tmpUpdatedAt: LocalDateTime
        val _tmp_1: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp)
        if (_tmp_1 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpUpdatedAt = _tmp_1
        }
        val _tmpFilePath: String?
        if (_stmt.isNull(_columnIndexOfFilePath)) {
          _tmpFilePath = null
        } else {
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
        }
        val _tmpDuration: Long?
        if (_stmt.isNull(_columnIndexOfDuration)) {
          _tmpDuration = null
        } else {
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        }
        _item =
            AudioTrackEntity(_tmpId, _tmpAudioUrl, _tmpLocale, _tmpAudioType, _tmpAudioValue,
            _tmpText, _tmpUpdatedAt, _tmpFilePath, _tmpDuration)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The INSERT has no column list, so the two values fill audio_to_workout_type's columns in the
   * table's declared order: audioId goes to the first column and workoutTypeId to the second. A
   * plain INSERT raises an error on a constraint conflict instead of ignoring it.
   */
  public override suspend fun addWorkoutTypeDependency(audioId: Int, workoutTypeId: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "INSERT INTO audio_to_workout_type VALUES (?, ?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, audioId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, workoutTypeId.toLong())
      // step runs the insert; no rows come back, so its result is not used.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every audio_tracks row in one statement inside a transaction; this statement does not
   * name audio_to_workout_type.
   */
  public override suspend fun removeAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM audio_tracks"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because the only converter this class uses is the
     * LocalDateTimeConverter it builds itself in init.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
