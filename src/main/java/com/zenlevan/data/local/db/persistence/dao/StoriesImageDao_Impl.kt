package com.zenlevan.data.local.db.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.data.local.db.persistence.entity.StoriesImageEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StoriesImageDao_Impl(
  __db: RoomDatabase,
) : StoriesImageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfStoriesImageEntity: EntityInsertAdapter<StoriesImageEntity>

  private val __insertAdapterOfStoriesImageEntity_1: EntityInsertAdapter<StoriesImageEntity>

  private val __updateAdapterOfStoriesImageEntity: EntityDeleteOrUpdateAdapter<StoriesImageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfStoriesImageEntity = object : EntityInsertAdapter<StoriesImageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `stories_image` (`id`,`image_url`,`file_path`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoriesImageEntity) {
        bindEntity(statement, entity)
      }
    }
    this.__insertAdapterOfStoriesImageEntity_1 = object : EntityInsertAdapter<StoriesImageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `stories_image` (`id`,`image_url`,`file_path`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoriesImageEntity) {
        bindEntity(statement, entity)
      }
    }
    this.__updateAdapterOfStoriesImageEntity = object :
        EntityDeleteOrUpdateAdapter<StoriesImageEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `stories_image` SET `id` = ?,`image_url` = ?,`file_path` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StoriesImageEntity) {
        bindEntity(statement, entity)
        statement.bindLong(4, entity.id.toLong())
      }
    }
  }

  private fun bindEntity(statement: SQLiteStatement, entity: StoriesImageEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.imageUrl)
    val _tmpFilePath: String? = entity.filePath
    if (_tmpFilePath == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpFilePath)
    }
  }

  public override suspend fun insert(values: List<StoriesImageEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoriesImageEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insert(value: StoriesImageEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfStoriesImageEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(value: StoriesImageEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoriesImageEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<StoriesImageEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoriesImageEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(values: List<StoriesImageEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfStoriesImageEntity.handleMultiple(_connection, values)
  }

  public override suspend fun update(value: StoriesImageEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfStoriesImageEntity.handle(_connection, value)
  }

  public override suspend fun insertOrUpdate(values: List<StoriesImageEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@StoriesImageDao_Impl.insertOrUpdate(values)
  }

  public override suspend fun insertOrUpdate(value: StoriesImageEntity): Unit =
      performInTransactionSuspending(__db) {
    super@StoriesImageDao_Impl.insertOrUpdate(value)
  }

  public override suspend fun removeAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM stories_image"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getImages(): List<StoriesImageEntity> {
    val _sql: String = "SELECT * FROM stories_image"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<StoriesImageEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getImage(id: Int): StoriesImageEntity? {
    val _sql: String = "SELECT * FROM stories_image WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        if (_stmt.step()) readEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCount(): Int = count("SELECT COUNT(*) FROM stories_image")

  public override suspend fun getNotDownloadedCount(): Int =
      count("SELECT COUNT(*) FROM stories_image WHERE file_path IS NULL")

  private suspend fun count(_sql: String): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  private fun readEntity(_stmt: SQLiteStatement): StoriesImageEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
    val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
    return StoriesImageEntity(
      _stmt.getLong(_columnIndexOfId).toInt(),
      _stmt.getText(_columnIndexOfImageUrl),
      if (_stmt.isNull(_columnIndexOfFilePath)) null else _stmt.getText(_columnIndexOfFilePath),
    )
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
