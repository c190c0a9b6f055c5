/*
 * Stores and loads WorkoutTypeEntity rows in the `workout_type` table through Room's SQLite
 * statement API. The init block builds three adapters once: an ignore-insert, a replace-insert and
 * a key-based update. The write methods pass one of these adapters a connection from
 * performSuspending. The query methods prepare their own SQL and turn each result row into an
 * entity through one shared row reader. All three list-valued columns pass through the same
 * ListWithIntsConverter, both when bound and when read back.
 */
package com.zenlevan.workout.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.ListWithIntsConverter
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import kotlin.collections.List
import kotlin.reflect.KClass

/**
 * Implements WorkoutTypeDao against __db (table `workout_type`).
 */
@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class WorkoutTypeDao_Impl(
  __db: RoomDatabase,
) : WorkoutTypeDao() {
  /**
   * Source of every connection used below; assigned once in init and never changed.
   */
  private val __db: RoomDatabase

  /**
   * Converts List<Int> columns to and from their stored text.
   */
  private val __listWithIntsConverter: ListWithIntsConverter = ListWithIntsConverter()

  /**
   * Backs both insert overloads.
   */
  private val __insertAdapterOfWorkoutTypeEntity: EntityInsertAdapter<WorkoutTypeEntity>

  /**
   * Backs both insertOrReplace overloads.
   */
  private val __insertAdapterOfWorkoutTypeEntity_1: EntityInsertAdapter<WorkoutTypeEntity>

  /**
   * Backs both update overloads.
   */
  private val __updateAdapterOfWorkoutTypeEntity: EntityDeleteOrUpdateAdapter<WorkoutTypeEntity>

  init {
    this.__db = __db
    // On a conflicting row the existing row is kept; insertAndReturnId then yields -1.
    this.__insertAdapterOfWorkoutTypeEntity = object : EntityInsertAdapter<WorkoutTypeEntity>() {
      // The 18 column names and 18 placeholders must line up with bind indexes 1 to 18 below.
      // Adding or moving a column means editing this query, the same query in the other two
      // adapters, all three bind methods and __readWorkoutTypeEntity.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `workout_type` (`id`,`name`,`internal_name`,`preview`,`description`,`color`,`levels`,`current_workout_id`,`body_part_groups_ids`,`is_published`,`default_days`,`min_workouts_per_week`,`max_workouts_per_week`,`equipment_groups_ids`,`position`,`preview_compact`,`media_url`,`is_premium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable fields are checked first and bound as SQL NULL; non-null strings and ints are
      // bound directly, with ints widened to Long and booleans stored as 1 or 0.
      protected override fun bind(statement: SQLiteStatement, entity: WorkoutTypeEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.internalName)
        val _tmp_4: String? = entity.preview
        if (_tmp_4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_4)
        }
        statement.bindText(5, entity.description)
        statement.bindText(6, entity.color)
        statement.bindLong(7, entity.levels.toLong())
        statement.bindLong(8, entity.currentWorkoutId.toLong())
        // The list becomes text through the converter. If the converter returns null, the column
        // is stored as NULL, and the reader turns it back into a null list.
        val _tmp_9: String? = __listWithIntsConverter.toString(entity.bodyPartGroupIds)
        if (_tmp_9 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_9)
        }
        // Stored as 1 for true and 0 for false; the reader counts any nonzero value as true.
        statement.bindLong(10, if (entity.isPublished) 1L else 0L)
        val _tmp_11: String? = __listWithIntsConverter.toString(entity.defaultDays)
        if (_tmp_11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_11)
        }
        // A missing minimum stays NULL rather than becoming 0, so the reader can tell "unset"
        // apart from zero.
        val _tmp_12: Int? = entity.minWorkoutsPerWeek
        if (_tmp_12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_12.toLong())
        }
        val _tmp_13: Int? = entity.maxWorkoutsPerWeek
        if (_tmp_13 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_13.toLong())
        }
        val _tmp_14: String? = __listWithIntsConverter.toString(entity.equipmentGroupIds)
        if (_tmp_14 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_14)
        }
        statement.bindLong(15, entity.position.toLong())
        val _tmp_16: String? = entity.previewCompact
        if (_tmp_16 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_16)
        }
        val _tmp_17: String? = entity.mediaUrl
        if (_tmp_17 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_17)
        }
        statement.bindLong(18, if (entity.isPremium) 1L else 0L)
      }
    }
    // On conflict the existing row is deleted and the new one inserted in its place.
    this.__insertAdapterOfWorkoutTypeEntity_1 = object : EntityInsertAdapter<WorkoutTypeEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `workout_type` (`id`,`name`,`internal_name`,`preview`,`description`,`color`,`levels`,`current_workout_id`,`body_part_groups_ids`,`is_published`,`default_days`,`min_workouts_per_week`,`max_workouts_per_week`,`equipment_groups_ids`,`position`,`preview_compact`,`media_url`,`is_premium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds exactly like the ignore adapter; only the conflict clause of the query differs, so
      // both bind methods must change together.
      protected override fun bind(statement: SQLiteStatement, entity: WorkoutTypeEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.internalName)
        val _tmp_4: String? = entity.preview
        if (_tmp_4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_4)
        }
        statement.bindText(5, entity.description)
        statement.bindText(6, entity.color)
        statement.bindLong(7, entity.levels.toLong())
        statement.bindLong(8, entity.currentWorkoutId.toLong())
        val _tmp_9: String? = __listWithIntsConverter.toString(entity.bodyPartGroupIds)
        if (_tmp_9 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_9)
        }
        statement.bindLong(10, if (entity.isPublished) 1L else 0L)
        val _tmp_11: String? = __listWithIntsConverter.toString(entity.defaultDays)
        if (_tmp_11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_11)
        }
        val _tmp_12: Int? = entity.minWorkoutsPerWeek
        if (_tmp_12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_12.toLong())
        }
        val _tmp_13: Int? = entity.maxWorkoutsPerWeek
        if (_tmp_13 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_13.toLong())
        }
        val _tmp_14: String? = __listWithIntsConverter.toString(entity.equipmentGroupIds)
        if (_tmp_14 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_14)
        }
        statement.bindLong(15, entity.position.toLong())
        val _tmp_16: String? = entity.previewCompact
        if (_tmp_16 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_16)
        }
        val _tmp_17: String? = entity.mediaUrl
        if (_tmp_17 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_17)
        }
        statement.bindLong(18, if (entity.isPremium) 1L else 0L)
      }
    }
    // The WHERE parameters reuse the key of the entity itself, so an entity whose key is absent updates nothing.
    this.__updateAdapterOfWorkoutTypeEntity = object : EntityDeleteOrUpdateAdapter<WorkoutTypeEntity>() {
      // The SET list also writes `id`, with the same value that the WHERE clause matches, so the
      // key is left unchanged. With OR ABORT, a constraint violation stops this statement and
      // raises an error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `workout_type` SET `id` = ?,`name` = ?,`internal_name` = ?,`preview` = ?,`description` = ?,`color` = ?,`levels` = ?,`current_workout_id` = ?,`body_part_groups_ids` = ?,`is_published` = ?,`default_days` = ?,`min_workouts_per_week` = ?,`max_workouts_per_week` = ?,`equipment_groups_ids` = ?,`position` = ?,`preview_compact` = ?,`media_url` = ?,`is_premium` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WorkoutTypeEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.internalName)
        val _tmp_4: String? = entity.preview
        if (_tmp_4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_4)
        }
        statement.bindText(5, entity.description)
        statement.bindText(6, entity.color)
        statement.bindLong(7, entity.levels.toLong())
        statement.bindLong(8, entity.currentWorkoutId.toLong())
        val _tmp_9: String? = __listWithIntsConverter.toString(entity.bodyPartGroupIds)
        if (_tmp_9 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_9)
        }
        statement.bindLong(10, if (entity.isPublished) 1L else 0L)
        val _tmp_11: String? = __listWithIntsConverter.toString(entity.defaultDays)
        if (_tmp_11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_11)
        }
        val _tmp_12: Int? = entity.minWorkoutsPerWeek
        if (_tmp_12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_12.toLong())
        }
        val _tmp_13: Int? = entity.maxWorkoutsPerWeek
        if (_tmp_13 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_13.toLong())
        }
        val _tmp_14: String? = __listWithIntsConverter.toString(entity.equipmentGroupIds)
        if (_tmp_14 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_14)
        }
        statement.bindLong(15, entity.position.toLong())
        val _tmp_16: String? = entity.previewCompact
        if (_tmp_16 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_16)
        }
        val _tmp_17: String? = entity.mediaUrl
        if (_tmp_17 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_17)
        }
        statement.bindLong(18, if (entity.isPremium) 1L else 0L)
        // Parameter 19 is the WHERE key and gets the same id as parameter 1.
        statement.bindLong(19, entity.id.toLong())
      }
    }
  }

  /**
   * Writes run with isReadOnly false inside a transaction, so a list write commits or rolls back as a whole.
   */
  public override suspend fun insert(value: WorkoutTypeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutTypeEntity.insertAndReturnId(_connection, value)
  }

  /**
   * Returns one row id per input entity, in input order, all within one write transaction.
   */
  public override suspend fun insert(values: List<WorkoutTypeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutTypeEntity.insertAndReturnIdsList(_connection, values)
  }

  /**
   * Returns the row id of the row now holding the entity, whether it was newly added or replaced
   * an existing row.
   */
  public override suspend fun insertOrReplace(value: WorkoutTypeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutTypeEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<WorkoutTypeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutTypeEntity_1.insertAndReturnIdsList(_connection, values)
  }

  /**
   * The adapter yields a count of changed rows, but this method returns Unit, so callers cannot
   * see whether any row matched.
   */
  public override suspend fun update(`value`: WorkoutTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWorkoutTypeEntity.handle(_connection, value)
  }

  /**
   * Runs one keyed UPDATE per entity; all of them share the transaction opened by
   * performSuspending.
   */
  public override suspend fun update(values: List<WorkoutTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWorkoutTypeEntity.handleMultiple(_connection, values)
  }

  /**
   * Runs the base insert-or-update steps in one transaction so they commit together.
   */
  public override suspend fun insertOrUpdate(`value`: WorkoutTypeEntity): Unit = performInTransactionSuspending(__db) {
    // Whatever the base implementation reads and writes runs inside the transaction opened here,
    // so a failure part way through undoes its earlier steps.
    super.insertOrUpdate(value)
  }

  /**
   * The whole list is handled in a single transaction, so if it fails, the rows written earlier in
   * the same call are rolled back.
   */
  public override suspend fun insertOrUpdate(values: List<WorkoutTypeEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  public override suspend fun getWorkoutTypes(): List<WorkoutTypeEntity> {
    // Published rows (1) come before unpublished ones (0); the query gives no order within each
    // group.
    val _sql: String = "SELECT * FROM workout_type ORDER BY is_published DESC"
    // Opened read-only and outside a transaction, as all three SELECT methods here do.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _result: MutableList<WorkoutTypeEntity> = mutableListOf()
        // step advances one row per call and returns false after the last one, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          _result.add(__readWorkoutTypeEntity(_stmt))
        }
        _result
      } finally {
        // Runs even when the row reader throws, so the statement is always closed.
        _stmt.close()
      }
    }
  }

  /**
   * Returns only the first matching row, or null when no row has this id.
   */
  public override suspend fun getWorkoutType(id: Int): WorkoutTypeEntity? {
    val _sql: String = "SELECT * FROM workout_type WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Fills the only placeholder; _argIndex then moves past it.
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex++
        val _result: WorkoutTypeEntity?
        if (_stmt.step()) {
          _result = __readWorkoutTypeEntity(_stmt)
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
   * Deletes every row in `workout_type` in a write transaction; a single step executes the DELETE.
   */
  public override suspend fun removeAll() {
    val _sql: String = "DELETE FROM workout_type"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only `current_workout_id`; if no row has this id, nothing changes and no error is
   * raised.
   */
  public override suspend fun updateCurrentWorkout(id: Int, workoutId: Int) {
    val _sql: String = "UPDATE workout_type SET current_workout_id = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // workoutId fills the first placeholder (the SET value) and id fills the second (the WHERE
        // key), so the two binds must stay in this order.
        _stmt.bindLong(_argIndex, workoutId.toLong())
        _argIndex++
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex++
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An empty list gives "NOT IN ()", which matches every row, so the table is emptied.
   */
  public override suspend fun unpublishExcept(savePublished: List<Int>) {
    // Deletes rows instead of updating them. The SQL is built before the connection is taken, with
    // one placeholder per list element. For example, [3, 7] gives "DELETE from workout_type WHERE
    // id NOT IN (?,?)" with 3 and 7 bound, so every row whose id is neither 3 nor 7 is removed.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE from workout_type WHERE id NOT IN (")
    appendPlaceholders(_stringBuilder, savePublished.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in list order; a duplicate id fills a placeholder twice and changes
        // nothing.
        for (_item: Int in savePublished) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * count(*) always returns one row, so the 0 branch is only a fallback; the Long count is
   * narrowed to Int.
   */
  public override suspend fun getCount(): Int {
    val _sql: String = "SELECT count(*) FROM workout_type"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one `workout_type` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readWorkoutTypeEntity(_stmt: SQLiteStatement): WorkoutTypeEntity {
    // Column indexes are resolved again on every call, which means once for each row read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfInternalName: Int = getColumnIndexOrThrow(_stmt, "internal_name")
    val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
    val _columnIndexOfLevels: Int = getColumnIndexOrThrow(_stmt, "levels")
    val _columnIndexOfCurrentWorkoutId: Int = getColumnIndexOrThrow(_stmt, "current_workout_id")
    val _columnIndexOfBodyPartGroupIds: Int = getColumnIndexOrThrow(_stmt, "body_part_groups_ids")
    val _columnIndexOfIsPublished: Int = getColumnIndexOrThrow(_stmt, "is_published")
    val _columnIndexOfDefaultDays: Int = getColumnIndexOrThrow(_stmt, "default_days")
    val _columnIndexOfMinWorkoutsPerWeek: Int = getColumnIndexOrThrow(_stmt, "min_workouts_per_week")
    val _columnIndexOfMaxWorkoutsPerWeek: Int = getColumnIndexOrThrow(_stmt, "max_workouts_per_week")
    val _columnIndexOfEquipmentGroupIds: Int = getColumnIndexOrThrow(_stmt, "equipment_groups_ids")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    val _columnIndexOfPreviewCompact: Int = getColumnIndexOrThrow(_stmt, "preview_compact")
    val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
    val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "is_premium")
    // SQLite integers come back as Long and are narrowed with toInt, which wraps any value outside
    // the Int range.
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpName: String = _stmt.getText(_columnIndexOfName)
    val _tmpInternalName: String = _stmt.getText(_columnIndexOfInternalName)
    val _tmpPreview: String? = if (_stmt.isNull(_columnIndexOfPreview)) null else _stmt.getText(_columnIndexOfPreview)
    val _tmpDescription: String = _stmt.getText(_columnIndexOfDescription)
    val _tmpColor: String = _stmt.getText(_columnIndexOfColor)
    val _tmpLevels: Int = _stmt.getLong(_columnIndexOfLevels).toInt()
    val _tmpCurrentWorkoutId: Int = _stmt.getLong(_columnIndexOfCurrentWorkoutId).toInt()
    // A NULL column gives a null list; otherwise the stored text is parsed back by the same
    // converter that wrote it.
    val _tmpBodyPartGroupIds: List<Int>? = if (_stmt.isNull(_columnIndexOfBodyPartGroupIds)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfBodyPartGroupIds))
    // Any nonzero stored value counts as true.
    val _tmpIsPublished: Boolean = _stmt.getLong(_columnIndexOfIsPublished).toInt() != 0
    val _tmpDefaultDays: List<Int>? = if (_stmt.isNull(_columnIndexOfDefaultDays)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfDefaultDays))
    val _tmpMinWorkoutsPerWeek: Int? = if (_stmt.isNull(_columnIndexOfMinWorkoutsPerWeek)) null else _stmt.getLong(_columnIndexOfMinWorkoutsPerWeek).toInt()
    val _tmpMaxWorkoutsPerWeek: Int? = if (_stmt.isNull(_columnIndexOfMaxWorkoutsPerWeek)) null else _stmt.getLong(_columnIndexOfMaxWorkoutsPerWeek).toInt()
    val _tmpEquipmentGroupIds: List<Int>? = if (_stmt.isNull(_columnIndexOfEquipmentGroupIds)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfEquipmentGroupIds))
    val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
    val _tmpPreviewCompact: String? = if (_stmt.isNull(_columnIndexOfPreviewCompact)) null else _stmt.getText(_columnIndexOfPreviewCompact)
    val _tmpMediaUrl: String? = if (_stmt.isNull(_columnIndexOfMediaUrl)) null else _stmt.getText(_columnIndexOfMediaUrl)
    val _tmpIsPremium: Boolean = _stmt.getLong(_columnIndexOfIsPremium).toInt() != 0
    // Arguments are passed by position, so they must match the parameter order of the
    // WorkoutTypeEntity constructor.
    return WorkoutTypeEntity(_tmpId,_tmpName,_tmpInternalName,_tmpPreview,_tmpDescription,_tmpColor,_tmpLevels,_tmpCurrentWorkoutId,_tmpBodyPartGroupIds,_tmpIsPublished,_tmpDefaultDays,_tmpMinWorkoutsPerWeek,_tmpMaxWorkoutsPerWeek,_tmpEquipmentGroupIds,_tmpPosition,_tmpPreviewCompact,_tmpMediaUrl,_tmpIsPremium)
  }

  /**
   * Room calls this to learn which type converters the database must provide; the empty list
   * reflects that __listWithIntsConverter is built inside this class.
   */
  public companion object {
    /**
     * The converters are created here directly, so the database builder does not need to supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
