/*
 * Stores and loads EquipmentEntity rows in the `equipment` table. The init block builds three
 * adapters once, for ignore-inserts, replace-inserts and key-based updates, and the write methods
 * run them on a connection from performSuspending inside a write transaction. The two lookups
 * build an IN list sized to their argument, bind each element and read rows through one shared
 * reader. preview is the only nullable column: it is bound as NULL when absent and read back as
 * null.
 */
package com.zenlevan.workout.data.db.dao.equipment

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity
import kotlin.reflect.KClass

/**
 * Implements EquipmentDao against __db (table `equipment`).
 */
@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class EquipmentDao_Impl(
  __db: RoomDatabase,
) : EquipmentDao() {
  /**
   * Source of every connection below; assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Backs both insert overloads.
   */
  private val __insertAdapterOfEquipmentEntity: EntityInsertAdapter<EquipmentEntity>

  /**
   * Backs both insertOrReplace overloads.
   */
  private val __insertAdapterOfEquipmentEntity_1: EntityInsertAdapter<EquipmentEntity>

  /**
   * Backs both update overloads.
   */
  private val __updateAdapterOfEquipmentEntity: EntityDeleteOrUpdateAdapter<EquipmentEntity>

  init {
    this.__db = __db
    // On a conflicting row the existing row is kept; insertAndReturnId then yields -1.
    this.__insertAdapterOfEquipmentEntity = object : EntityInsertAdapter<EquipmentEntity>() {
      // The five placeholders are bound as indexes 1 to 5, in the order of this column list.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `equipment` (`id`,`internal_name`,`name`,`preview`,`description`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EquipmentEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        statement.bindText(3, entity.name)
        // A null preview is stored as SQL NULL; the other text fields are bound directly.
        val _tmp_4: String? = entity.preview
        if (_tmp_4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_4)
        }
        statement.bindText(5, entity.description)
      }
    }
    // On conflict the existing row is deleted and the new one inserted in its place.
    this.__insertAdapterOfEquipmentEntity_1 = object : EntityInsertAdapter<EquipmentEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `equipment` (`id`,`internal_name`,`name`,`preview`,`description`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EquipmentEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        statement.bindText(3, entity.name)
        val _tmp_4: String? = entity.preview
        if (_tmp_4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_4)
        }
        statement.bindText(5, entity.description)
      }
    }
    // The WHERE parameters reuse the key of the entity itself, so an entity whose key is absent updates nothing.
    this.__updateAdapterOfEquipmentEntity = object : EntityDeleteOrUpdateAdapter<EquipmentEntity>() {
      // `id` is rewritten with its own value; the sixth placeholder is the WHERE key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `equipment` SET `id` = ?,`internal_name` = ?,`name` = ?,`preview` = ?,`description` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EquipmentEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        statement.bindText(3, entity.name)
        val _tmp_4: String? = entity.preview
        if (_tmp_4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_4)
        }
        statement.bindText(5, entity.description)
        // The WHERE key repeats the id bound at index 1.
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * Writes run with isReadOnly false inside a transaction, so a list write commits or rolls back as a whole.
   */
  public override suspend fun insert(value: EquipmentEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEquipmentEntity.insertAndReturnId(_connection, value)
  }

  /**
   * Returns one row id per input entity, in input order.
   */
  public override suspend fun insert(values: List<EquipmentEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEquipmentEntity.insertAndReturnIdsList(_connection, values)
  }

  /**
   * Returns the row id of the inserted or replacing row.
   */
  public override suspend fun insertOrReplace(value: EquipmentEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEquipmentEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<EquipmentEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEquipmentEntity_1.insertAndReturnIdsList(_connection, values)
  }

  /**
   * The changed-row count from the adapter is dropped, so the result does not show whether the id
   * existed.
   */
  public override suspend fun update(`value`: EquipmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEquipmentEntity.handle(_connection, value)
  }

  /**
   * Runs one keyed UPDATE per entity inside a single transaction.
   */
  public override suspend fun update(values: List<EquipmentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEquipmentEntity.handleMultiple(_connection, values)
  }

  /**
   * Runs the base insert-or-update steps in one transaction so they commit together.
   */
  public override suspend fun insertOrUpdate(`value`: EquipmentEntity): Unit = performInTransactionSuspending(__db) {
    // The base steps run inside the transaction opened here and roll back together if one throws.
    super.insertOrUpdate(value)
  }

  /**
   * The whole list shares one transaction.
   */
  public override suspend fun insertOrUpdate(values: List<EquipmentEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  /**
   * With ids [4, 9], the query becomes "IN (?,?)" with 4 and 9 bound. Ids that have no row are
   * simply missing from the result, a repeated id does not repeat rows, and the query sets no
   * ORDER BY, so results need not follow input order.
   */
  public override suspend fun getByIds(ids: List<Int>): List<EquipmentEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM equipment WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Opened read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _result: MutableList<EquipmentEntity> = mutableListOf()
        // step returns false after the last row, so no matches give an empty list.
        while (_stmt.step()) {
          _result.add(__readEquipmentEntity(_stmt))
        }
        _result
      } finally {
        // Closes the statement even if reading a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * The same pattern as getByIds, but matching `internal_name` text. Every row with a listed name
   * is returned, so one name can yield several rows if the stored names repeat.
   */
  public override suspend fun getByInternalName(internalNames: List<String>): List<EquipmentEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM equipment WHERE internal_name IN (")
    appendPlaceholders(_stringBuilder, internalNames.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Names are bound as text, in list order.
        for (_item: String in internalNames) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<EquipmentEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readEquipmentEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one `equipment` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readEquipmentEntity(_stmt: SQLiteStatement): EquipmentEntity {
    // Indexes are looked up by name on every call, that is, once per row.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfInternalName: Int = getColumnIndexOrThrow(_stmt, "internal_name")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    // The stored integer is narrowed from Long to Int.
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpInternalName: String = _stmt.getText(_columnIndexOfInternalName)
    val _tmpName: String = _stmt.getText(_columnIndexOfName)
    // A NULL preview becomes null; the other text columns are read without a null check.
    val _tmpPreview: String? = if (_stmt.isNull(_columnIndexOfPreview)) null else _stmt.getText(_columnIndexOfPreview)
    val _tmpDescription: String = _stmt.getText(_columnIndexOfDescription)
    // Arguments are positional and must follow the parameter order of the EquipmentEntity
    // constructor.
    return EquipmentEntity(_tmpId,_tmpInternalName,_tmpName,_tmpPreview,_tmpDescription)
  }

  /**
   * The empty list reflects that this DAO needs no type converters from the database builder.
   */
  public companion object {
    /**
     * The converters are created here directly, so the database builder does not need to supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
