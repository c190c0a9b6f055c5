package com.zenlevan.workout.data.db.dao.body_part

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.workout.data.db.entity.body_part.BodyPartEntity
import kotlin.reflect.KClass

/**
 * Implements BodyPartDao against __db. All three adapters bind the four columns in the order of their column lists.
 */
@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class BodyPartDao_Impl(
  __db: RoomDatabase,
) : BodyPartDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfBodyPartEntity: EntityInsertAdapter<BodyPartEntity>

  private val __insertAdapterOfBodyPartEntity_1: EntityInsertAdapter<BodyPartEntity>

  private val __updateAdapterOfBodyPartEntity: EntityDeleteOrUpdateAdapter<BodyPartEntity>

  init {
    this.__db = __db
    // On a conflicting row the existing row is kept; insertAndReturnId then yields -1.
    this.__insertAdapterOfBodyPartEntity = object : EntityInsertAdapter<BodyPartEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `body_part` (`id`,`internal_name`,`name`,`preview`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BodyPartEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.preview)
      }
    }
    // On conflict the existing row is deleted and the new one inserted in its place.
    this.__insertAdapterOfBodyPartEntity_1 = object : EntityInsertAdapter<BodyPartEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `body_part` (`id`,`internal_name`,`name`,`preview`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BodyPartEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.preview)
      }
    }
    // The WHERE parameters reuse the key of the entity itself, so an entity whose key is absent updates nothing.
    this.__updateAdapterOfBodyPartEntity = object : EntityDeleteOrUpdateAdapter<BodyPartEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `body_part` SET `id` = ?,`internal_name` = ?,`name` = ?,`preview` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BodyPartEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.preview)
        statement.bindLong(5, entity.id.toLong())
      }
    }
  }

  /**
   * Writes run with isReadOnly false inside a transaction, so a list write commits or rolls back as a whole.
   */
  public override suspend fun insert(value: BodyPartEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyPartEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<BodyPartEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyPartEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(value: BodyPartEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyPartEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<BodyPartEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyPartEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: BodyPartEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBodyPartEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<BodyPartEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBodyPartEntity.handleMultiple(_connection, values)
  }

  /**
   * Runs the base insert-or-update steps in one transaction so they commit together.
   */
  public override suspend fun insertOrUpdate(`value`: BodyPartEntity): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(value)
  }

  public override suspend fun insertOrUpdate(values: List<BodyPartEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  public override suspend fun getAll(): List<BodyPartEntity> {
    val _sql: String = "SELECT * FROM body_part"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _result: MutableList<BodyPartEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readBodyPartEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The placeholder count follows ids.size, so 3 ids produce "IN (?,?,?)".
   */
  public override suspend fun getByIds(ids: List<Int>): List<BodyPartEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM body_part WHERE id in (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _result: MutableList<BodyPartEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readBodyPartEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one `body_part` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readBodyPartEntity(_stmt: SQLiteStatement): BodyPartEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfInternalName: Int = getColumnIndexOrThrow(_stmt, "internal_name")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpInternalName: String = _stmt.getText(_columnIndexOfInternalName)
    val _tmpName: String = _stmt.getText(_columnIndexOfName)
    val _tmpPreview: String = _stmt.getText(_columnIndexOfPreview)
    return BodyPartEntity(_tmpId,_tmpInternalName,_tmpName,_tmpPreview)
  }

  public companion object {
    /**
     * The converters are created here directly, so the database builder does not need to supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
