package tech.torravel.fitapps_workout_player.`data`.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.reflect.KClass
import tech.torravel.fitapps_workout_player.`data`.db.entity.MediaCacheEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MediaCacheDao_Impl(
  __db: RoomDatabase,
) : MediaCacheDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfMediaCacheEntity: EntityInsertAdapter<MediaCacheEntity>

  private val __insertAdapterOfMediaCacheEntity_1: EntityInsertAdapter<MediaCacheEntity>

  private val __updateAdapterOfMediaCacheEntity: EntityDeleteOrUpdateAdapter<MediaCacheEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMediaCacheEntity = object : EntityInsertAdapter<MediaCacheEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `media_cache` (`url`,`file_path`,`duration_millis`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MediaCacheEntity) {
        statement.bindText(1, entity.url)
        statement.bindText(2, entity.filePath)
        statement.bindLong(3, entity.durationMillis)
      }
    }
    this.__insertAdapterOfMediaCacheEntity_1 = object : EntityInsertAdapter<MediaCacheEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `media_cache` (`url`,`file_path`,`duration_millis`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MediaCacheEntity) {
        statement.bindText(1, entity.url)
        statement.bindText(2, entity.filePath)
        statement.bindLong(3, entity.durationMillis)
      }
    }
    this.__updateAdapterOfMediaCacheEntity = object : EntityDeleteOrUpdateAdapter<MediaCacheEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `media_cache` SET `url` = ?,`file_path` = ?,`duration_millis` = ? WHERE `url` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MediaCacheEntity) {
        statement.bindText(1, entity.url)
        statement.bindText(2, entity.filePath)
        statement.bindLong(3, entity.durationMillis)
        statement.bindText(4, entity.url)
      }
    }
  }

  public override suspend fun insert(`value`: MediaCacheEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMediaCacheEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<MediaCacheEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMediaCacheEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(`value`: MediaCacheEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMediaCacheEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<MediaCacheEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMediaCacheEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: MediaCacheEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMediaCacheEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<MediaCacheEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMediaCacheEntity.handleMultiple(_connection, values)
  }

  public override suspend fun getMediaCache(url: String): MediaCacheEntity? {
    val _sql: String = "SELECT * FROM media_cache WHERE url =?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, url)
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
        val _columnIndexOfDurationMillis: Int = getColumnIndexOrThrow(_stmt, "duration_millis")
        val _result: MediaCacheEntity?
        if (_stmt.step()) {
          val _tmpUrl: String = _stmt.getText(_columnIndexOfUrl)
          val _tmpFilePath: String = _stmt.getText(_columnIndexOfFilePath)
          val _tmpDurationMillis: Long = _stmt.getLong(_columnIndexOfDurationMillis)
          _result = MediaCacheEntity(_tmpUrl, _tmpFilePath, _tmpDurationMillis)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeAll() {
    val _sql: String = "DELETE FROM media_cache"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
