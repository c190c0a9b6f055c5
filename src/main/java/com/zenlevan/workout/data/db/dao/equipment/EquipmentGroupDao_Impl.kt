/*
 * Persists and reads `equipment_group` rows for EquipmentGroupEntity through Room's connection
 * API. Three statement adapters are built once in init: insert-ignore, insert-replace and update.
 * Each write method hands its entity or list to one of them on a writable connection. The read
 * methods prepare their own SELECT, bind the arguments and step through the rows. Each row becomes
 * an entity in __readEquipmentGroupEntity, and the statement is closed in a finally block. The
 * shared ListWithIntsConverter turns equipmentIds into the text of the `equipment` column when
 * binding, and back into a list when reading.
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
import com.zenlevan.core.converter.ListWithIntsConverter
import com.zenlevan.workout.data.db.entity.equipment.EquipmentGroupEntity
import kotlin.collections.List
import kotlin.reflect.KClass

/**
 * Implements EquipmentGroupDao against __db (table `equipment_group`; equipmentIds is stored as text in `equipment`).
 */
@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class EquipmentGroupDao_Impl(
  __db: RoomDatabase,
) : EquipmentGroupDao() {
  /**
   * The Room database every method opens its connection from; it is assigned once in init from the
   * constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * Converts List<Int> columns to and from their stored text.
   */
  private val __listWithIntsConverter: ListWithIntsConverter = ListWithIntsConverter()

  /**
   * Used by both insert overloads; the order of its bind calls must match the six column names in
   * its INSERT text.
   */
  private val __insertAdapterOfEquipmentGroupEntity: EntityInsertAdapter<EquipmentGroupEntity>

  /**
   * Used by both insertOrReplace overloads.
   */
  private val __insertAdapterOfEquipmentGroupEntity_1: EntityInsertAdapter<EquipmentGroupEntity>

  /**
   * Used by both update overloads.
   */
  private val __updateAdapterOfEquipmentGroupEntity: EntityDeleteOrUpdateAdapter<EquipmentGroupEntity>

  init {
    this.__db = __db
    // On a conflicting row the existing row is kept; insertAndReturnId then yields -1.
    this.__insertAdapterOfEquipmentGroupEntity = object : EntityInsertAdapter<EquipmentGroupEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `equipment_group` (`id`,`internal_name`,`description`,`equipment`,`name`,`preview`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EquipmentGroupEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        statement.bindText(3, entity.description)
        // A null result from the converter is stored as SQL NULL; __readEquipmentGroupEntity
        // throws when it meets NULL in this column.
        val _tmp_4: String? = __listWithIntsConverter.toString(entity.equipmentIds)
        if (_tmp_4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_4)
        }
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.preview)
      }
    }
    // On conflict the existing row is deleted and the new one inserted in its place.
    this.__insertAdapterOfEquipmentGroupEntity_1 = object : EntityInsertAdapter<EquipmentGroupEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `equipment_group` (`id`,`internal_name`,`description`,`equipment`,`name`,`preview`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EquipmentGroupEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        statement.bindText(3, entity.description)
        val _tmp_4: String? = __listWithIntsConverter.toString(entity.equipmentIds)
        if (_tmp_4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_4)
        }
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.preview)
      }
    }
    // The WHERE parameters reuse the key of the entity itself, so an entity whose key is absent updates nothing.
    this.__updateAdapterOfEquipmentGroupEntity = object : EntityDeleteOrUpdateAdapter<EquipmentGroupEntity>() {
      // Every column is set, including `id` to its own value, so the row keeps its key through the
      // update.
      protected override fun createQuery(): String = "UPDATE OR ABORT `equipment_group` SET `id` = ?,`internal_name` = ?,`description` = ?,`equipment` = ?,`name` = ?,`preview` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EquipmentGroupEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        statement.bindText(3, entity.description)
        val _tmp_4: String? = __listWithIntsConverter.toString(entity.equipmentIds)
        if (_tmp_4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_4)
        }
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.preview)
        // Parameter 7 is the WHERE id; an entity with id 12 gives SET `id` = 12, ... WHERE `id` =
        // 12.
        statement.bindLong(7, entity.id.toLong())
      }
    }
  }

  /**
   * Writes run with isReadOnly false inside a transaction, so a list write commits or rolls back as a whole.
   */
  public override suspend fun insert(value: EquipmentGroupEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEquipmentGroupEntity.insertAndReturnId(_connection, value)
  }

  /**
   * Returns one row id per entity in input order, with -1 in the slot of an entity skipped by
   * IGNORE; an empty list returns an empty list.
   */
  public override suspend fun insert(values: List<EquipmentGroupEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEquipmentGroupEntity.insertAndReturnIdsList(_connection, values)
  }

  /**
   * With REPLACE a conflicting row is removed first, so the returned id belongs to the newly
   * inserted row.
   */
  public override suspend fun insertOrReplace(value: EquipmentGroupEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEquipmentGroupEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<EquipmentGroupEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEquipmentGroupEntity_1.insertAndReturnIdsList(_connection, values)
  }

  /**
   * Nothing is returned, so the caller cannot tell whether any row matched; UPDATE OR ABORT turns
   * a constraint violation into an exception.
   */
  public override suspend fun update(`value`: EquipmentGroupEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEquipmentGroupEntity.handle(_connection, value)
  }

  /**
   * handleMultiple updates each entity in turn inside the one transaction, so a failing entity
   * undoes the earlier updates of the same call.
   */
  public override suspend fun update(values: List<EquipmentGroupEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEquipmentGroupEntity.handleMultiple(_connection, values)
  }

  /**
   * Runs the base insert-or-update steps in one transaction so they commit together.
   */
  public override suspend fun insertOrUpdate(`value`: EquipmentGroupEntity): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(value)
  }

  /**
   * The whole list goes through super in one transaction, so an exception on a later item undoes
   * the writes already made for earlier items.
   */
  public override suspend fun insertOrUpdate(values: List<EquipmentGroupEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  /**
   * Returns every row in the order SQLite yields them, since the query has no ORDER BY; an empty
   * table gives an empty list. The read is read-only and not wrapped in a transaction.
   */
  public override suspend fun getAllEquipments(): List<EquipmentGroupEntity> {
    val _sql: String = "SELECT * FROM equipment_group"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _result: MutableList<EquipmentGroupEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readEquipmentGroupEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL gets one placeholder per element of ids: ids [4, 7, 4] gives IN (?,?,?) bound to 4, 7,
   * 4. A repeated id still matches its row only once. Ids with no row are simply absent from the
   * result, and the result follows SQLite's order, not the order of ids.
   */
  public override suspend fun getByIds(ids: List<Int>): List<EquipmentGroupEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM equipment_group WHERE id IN (")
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
        val _result: MutableList<EquipmentGroupEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readEquipmentGroupEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds id as parameter 1 and reads only the first result row; no match returns null.
   */
  public override suspend fun getById(id: Int): EquipmentGroupEntity? {
    val _sql: String = "SELECT * FROM equipment_group WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex++
        val _result: EquipmentGroupEntity?
        if (_stmt.step()) {
          _result = __readEquipmentGroupEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one `equipment_group` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readEquipmentGroupEntity(_stmt: SQLiteStatement): EquipmentGroupEntity {
    // Column indexes are resolved again for every row read, because the function receives only the
    // statement.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfInternalName: Int = getColumnIndexOrThrow(_stmt, "internal_name")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOfEquipmentIds: Int = getColumnIndexOrThrow(_stmt, "equipment")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpInternalName: String = _stmt.getText(_columnIndexOfInternalName)
    val _tmpDescription: String = _stmt.getText(_columnIndexOfDescription)
    // A NULL `equipment` value makes checkNotNull throw IllegalStateException; any other value is
    // decoded into the list by the converter.
    val _tmpEquipmentIds: List<Int> = checkNotNull(if (_stmt.isNull(_columnIndexOfEquipmentIds)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfEquipmentIds))) { "Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL." }
    val _tmpName: String = _stmt.getText(_columnIndexOfName)
    val _tmpPreview: String = _stmt.getText(_columnIndexOfPreview)
    return EquipmentGroupEntity(_tmpId,_tmpInternalName,_tmpDescription,_tmpEquipmentIds,_tmpName,_tmpPreview)
  }

  public companion object {
    /**
     * The converters are created here directly, so the database builder does not need to supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
