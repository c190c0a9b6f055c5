/*
 * Implements BodyPartGroupDao on a RoomDatabase. Three adapters, built once in init, hold the
 * insert-ignore, insert-replace and update statements, and each write method hands its entities to
 * one of them inside a write transaction. The read methods prepare a statement, step through the
 * rows and build a BodyPartGroupEntity from each one. ListWithIntsConverter maps the body_parts
 * text to and from a list of ints.
 */
package com.zenlevan.workout.data.db.dao.body_part

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.ListWithIntsConverter
import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import kotlin.reflect.KClass

@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class BodyPartGroupDao_Impl(
  __db: RoomDatabase,
) : BodyPartGroupDao() {
  /**
   * Every statement in this class runs through this database, which supplies connections and
   * transactions.
   */
  private val __db: RoomDatabase

  /**
   * Shared by every adapter and read method to turn the bodyParts list into the body_parts column
   * text and back.
   */
  private val __listWithIntsConverter: ListWithIntsConverter = ListWithIntsConverter()

  /**
   * Used by insert: a row that breaks a constraint, such as an id already present, is skipped and
   * the stored row stays unchanged.
   */
  private val __insertAdapterOfBodyPartGroupEntity: EntityInsertAdapter<BodyPartGroupEntity>

  /**
   * Used by insertOrReplace: a conflicting existing row is deleted and the new values are written
   * in its place.
   */
  private val __insertAdapterOfBodyPartGroupEntity_1: EntityInsertAdapter<BodyPartGroupEntity>

  /**
   * Used by update: matches rows by id and aborts the statement on a constraint conflict.
   */
  private val __updateAdapterOfBodyPartGroupEntity: EntityDeleteOrUpdateAdapter<BodyPartGroupEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBodyPartGroupEntity = object : EntityInsertAdapter<BodyPartGroupEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `body_part_group` (`id`,`internal_name`,`body_parts`,`name`,`preview`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BodyPartGroupEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        // A null converter result is stored as SQL NULL instead of text.
        val _tmp: String? = __listWithIntsConverter.toString(entity.bodyParts)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.preview)
      }
    }
    this.__insertAdapterOfBodyPartGroupEntity_1 = object : EntityInsertAdapter<BodyPartGroupEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `body_part_group` (`id`,`internal_name`,`body_parts`,`name`,`preview`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BodyPartGroupEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        val _tmp: String? = __listWithIntsConverter.toString(entity.bodyParts)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.preview)
      }
    }
    this.__updateAdapterOfBodyPartGroupEntity = object : EntityDeleteOrUpdateAdapter<BodyPartGroupEntity>() {
      // The id is bound twice, as the new value and in the sixth slot as the WHERE key, so an
      // entity whose id has no row changes nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `body_part_group` SET `id` = ?,`internal_name` = ?,`body_parts` = ?,`name` = ?,`preview` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BodyPartGroupEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.internalName)
        val _tmp: String? = __listWithIntsConverter.toString(entity.bodyParts)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.preview)
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * The flags ask for a writable connection and a transaction around the insert.
   */
  public override suspend fun insert(value: BodyPartGroupEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyPartGroupEntity.insertAndReturnId(_connection, value)
  }

  /**
   * The whole list is inserted in one transaction, so a failure part way through rolls back the
   * rows already written.
   */
  public override suspend fun insert(values: List<BodyPartGroupEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyPartGroupEntity.insertAndReturnIdsList(_connection, values)
  }

  /**
   * Same shape as insert but uses the replace adapter, so an existing row is overwritten instead
   * of kept.
   */
  public override suspend fun insertOrReplace(value: BodyPartGroupEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyPartGroupEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<BodyPartGroupEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBodyPartGroupEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: BodyPartGroupEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBodyPartGroupEntity.handle(_connection, value)
  }

  /**
   * Each entity is updated by its own id within one transaction; entities with unknown ids change
   * nothing.
   */
  public override suspend fun update(values: List<BodyPartGroupEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBodyPartGroupEntity.handleMultiple(_connection, values)
  }

  /**
   * Runs the base class's insertOrUpdate inside one transaction, so its separate statements commit
   * or roll back together.
   */
  public override suspend fun insertOrUpdate(`value`: BodyPartGroupEntity): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(value)
  }

  public override suspend fun insertOrUpdate(values: List<BodyPartGroupEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  /**
   * Builds the IN list at call time because its length depends on ids. For ids [3, 5] the SQL ends
   * in "id in (?,?)", and 3 and 5 are bound to slots 1 and 2.
   */
  public override suspend fun getByIds(ids: List<Int>): List<BodyPartGroupEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM body_part_group WHERE id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Uses a read-only connection with no transaction, since the query changes nothing.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // SELECT * does not fix the column order, so each column is found by name; a missing
        // column throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalName: Int = getColumnIndexOrThrow(_stmt, "internal_name")
        val _columnIndexOfBodyParts: Int = getColumnIndexOrThrow(_stmt, "body_parts")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
        val _result: MutableList<BodyPartGroupEntity> = mutableListOf()
        // Each step moves to the next matching row. Rows arrive in SQLite's scan order, not the
        // order of ids, and a repeated id still matches its row only once.
        while (_stmt.step()) {
          val _item_1: BodyPartGroupEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpInternalName: String
          _tmpInternalName = _stmt.getText(_columnIndexOfInternalName)
          val _tmpBodyParts: List<Int>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBodyParts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBodyParts)
          }
          // If the converter returns null for a row's body_parts, the whole call fails with
          // IllegalStateException, because the entity requires a non-null list.
          val _tmp_1: List<Int>? = __listWithIntsConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          } else {
            _tmpBodyParts = _tmp_1
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPreview: String
          _tmpPreview = _stmt.getText(_columnIndexOfPreview)
          _item_1 = BodyPartGroupEntity(_tmpId,_tmpInternalName,_tmpBodyParts,_tmpName,_tmpPreview)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<BodyPartGroupEntity> {
    // The columns are listed explicitly, so their positions 0 to 4 are known and are read by index
    // without a name lookup.
    val _sql: String = "SELECT `body_part_group`.`id` AS `id`, `body_part_group`.`internal_name` AS `internal_name`, `body_part_group`.`body_parts` AS `body_parts`, `body_part_group`.`name` AS `name`, `body_part_group`.`preview` AS `preview` FROM body_part_group"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<BodyPartGroupEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BodyPartGroupEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpInternalName: String
          _tmpInternalName = _stmt.getText(1)
          val _tmpBodyParts: List<Int>
          val _tmp: String?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(2)
          }
          // Same null rule as getByIds: a null list from the converter aborts the read with
          // IllegalStateException.
          val _tmp_1: List<Int>? = __listWithIntsConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          } else {
            _tmpBodyParts = _tmp_1
          }
          val _tmpName: String
          _tmpName = _stmt.getText(3)
          val _tmpPreview: String
          _tmpPreview = _stmt.getText(4)
          _item = BodyPartGroupEntity(_tmpId,_tmpInternalName,_tmpBodyParts,_tmpName,_tmpPreview)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the only converter is created within this class rather than supplied from
     * outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
