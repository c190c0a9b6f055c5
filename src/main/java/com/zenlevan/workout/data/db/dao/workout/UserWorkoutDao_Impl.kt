/*
 * Stores `user_workouts` rows and reads them back, either alone, as counts, or joined to their
 * body part groups. Writes go through three adapters built in init: insert-ignore, insert-replace
 * and update. All three bind the eight columns in the same order and map the nullable target group
 * and welcome flag to SQL NULL. Each read prepares a statement and closes it in finally.
 * getWorkoutByTypeIdAndIndex then hands its row to __workoutsWithBodyPartGroups, which loads the
 * join rows and the referenced body_part_group rows on the same connection and assembles the
 * projection. The ListWithIntsConverter is used only to decode `body_parts` of body_part_group
 * rows.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.ListWithIntsConverter
import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity
import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartGroupJoin
import com.zenlevan.workout.data.db.projection.WorkoutToBodyPartGroupJoinToBodyPartGroupProjection
import com.zenlevan.workout.data.db.projection.WorkoutWithBodyPartGroupProjection
import kotlin.collections.List
import kotlin.reflect.KClass

/**
 * Implements UserWorkoutDao against __db (table `user_workouts`; the workout index is the column `index`).
 */
@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class UserWorkoutDao_Impl(
  __db: RoomDatabase,
) : UserWorkoutDao() {
  /**
   * The Room database every method opens its connection from; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Converts List<Int> columns to and from their stored text.
   */
  private val __listWithIntsConverter: ListWithIntsConverter = ListWithIntsConverter()

  /**
   * Used by both insert overloads.
   */
  private val __insertAdapterOfUserWorkoutEntity: EntityInsertAdapter<UserWorkoutEntity>

  /**
   * Used by both insertOrReplace overloads.
   */
  private val __insertAdapterOfUserWorkoutEntity_1: EntityInsertAdapter<UserWorkoutEntity>

  /**
   * Used by both update overloads.
   */
  private val __updateAdapterOfUserWorkoutEntity: EntityDeleteOrUpdateAdapter<UserWorkoutEntity>

  init {
    this.__db = __db
    // On a conflicting row the existing row is kept; insertAndReturnId then yields -1.
    this.__insertAdapterOfUserWorkoutEntity = object : EntityInsertAdapter<UserWorkoutEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `user_workouts` (`id`,`index`,`workout_type_id`,`duration`,`calories`,`equipment_group`,`target_body_part_group`,`is_welcome_workout`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkoutEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.workoutTypeId.toLong())
        // Duration and calories are Floats widened to Double for binding and narrowed back with
        // toFloat on reading, so the round trip returns the same Float.
        statement.bindDouble(4, entity.duration.toDouble())
        statement.bindDouble(5, entity.calories.toDouble())
        statement.bindLong(6, entity.equipmentGroup.toLong())
        val _tmp_7: Int? = entity.targetBodyPartGroup
        if (_tmp_7 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_7.toLong())
        }
        val _tmp_8: Boolean? = entity.isWelcomeWorkout
        if (_tmp_8 == null) {
          statement.bindNull(8)
        } else {
          // The welcome flag is stored as 1 or 0, or NULL when the entity holds null.
          statement.bindLong(8, if (_tmp_8) 1L else 0L)
        }
      }
    }
    // On conflict the existing row is deleted and the new one inserted in its place.
    this.__insertAdapterOfUserWorkoutEntity_1 = object : EntityInsertAdapter<UserWorkoutEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_workouts` (`id`,`index`,`workout_type_id`,`duration`,`calories`,`equipment_group`,`target_body_part_group`,`is_welcome_workout`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkoutEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.workoutTypeId.toLong())
        statement.bindDouble(4, entity.duration.toDouble())
        statement.bindDouble(5, entity.calories.toDouble())
        statement.bindLong(6, entity.equipmentGroup.toLong())
        val _tmp_7: Int? = entity.targetBodyPartGroup
        if (_tmp_7 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_7.toLong())
        }
        val _tmp_8: Boolean? = entity.isWelcomeWorkout
        if (_tmp_8 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, if (_tmp_8) 1L else 0L)
        }
      }
    }
    // The WHERE parameters reuse the key of the entity itself, so an entity whose key is absent updates nothing.
    this.__updateAdapterOfUserWorkoutEntity = object : EntityDeleteOrUpdateAdapter<UserWorkoutEntity>() {
      // `id` is set to the entity's own id and repeated in the WHERE clause, so this statement
      // never changes a row's key. `index` is backquoted because INDEX is an SQL keyword.
      protected override fun createQuery(): String = "UPDATE OR ABORT `user_workouts` SET `id` = ?,`index` = ?,`workout_type_id` = ?,`duration` = ?,`calories` = ?,`equipment_group` = ?,`target_body_part_group` = ?,`is_welcome_workout` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkoutEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.workoutTypeId.toLong())
        statement.bindDouble(4, entity.duration.toDouble())
        statement.bindDouble(5, entity.calories.toDouble())
        statement.bindLong(6, entity.equipmentGroup.toLong())
        val _tmp_7: Int? = entity.targetBodyPartGroup
        if (_tmp_7 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_7.toLong())
        }
        val _tmp_8: Boolean? = entity.isWelcomeWorkout
        if (_tmp_8 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, if (_tmp_8) 1L else 0L)
        }
        statement.bindLong(9, entity.id.toLong())
      }
    }
  }

  /**
   * Writes run with isReadOnly false inside a transaction, so a list write commits or rolls back as a whole.
   */
  public override suspend fun insert(value: UserWorkoutEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutEntity.insertAndReturnId(_connection, value)
  }

  /**
   * Ids come back in input order, with -1 for each entity skipped by IGNORE; an empty list gives
   * an empty list.
   */
  public override suspend fun insert(values: List<UserWorkoutEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutEntity.insertAndReturnIdsList(_connection, values)
  }

  /**
   * REPLACE deletes a conflicting row before inserting, so the returned id belongs to the new row.
   */
  public override suspend fun insertOrReplace(value: UserWorkoutEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<UserWorkoutEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutEntity_1.insertAndReturnIdsList(_connection, values)
  }

  /**
   * UPDATE OR ABORT throws on a constraint violation; the caller cannot tell whether any row
   * matched.
   */
  public override suspend fun update(`value`: UserWorkoutEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserWorkoutEntity.handle(_connection, value)
  }

  /**
   * handleMultiple updates the entities one by one in a single transaction, so a failure undoes
   * the earlier updates of this call.
   */
  public override suspend fun update(values: List<UserWorkoutEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserWorkoutEntity.handleMultiple(_connection, values)
  }

  /**
   * Runs the base insert-or-update steps in one transaction so they commit together.
   */
  public override suspend fun insertOrUpdate(`value`: UserWorkoutEntity): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(value)
  }

  /**
   * The list goes through super in one transaction, so an exception on any item rolls back the
   * writes for all items in the call.
   */
  public override suspend fun insertOrUpdate(values: List<UserWorkoutEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  /**
   * Only the first matching row is read; if no row has this id, an IllegalStateException is thrown
   * instead of returning null.
   */
  public override suspend fun getWorkoutById(id: Int): UserWorkoutEntity {
    val _sql: String = "SELECT * FROM user_workouts WHERE id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex++
        val _result: UserWorkoutEntity
        if (_stmt.step()) {
          _result = __readUserWorkoutEntity(_stmt)
        } else {
          throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getWorkoutByTypeIdAndIndex(typeId: Int, index: Int): WorkoutWithBodyPartGroupProjection {
    val _sql: String = "SELECT * FROM user_workouts WHERE workout_type_id = ? AND `index` = ?"
    // This read runs in a transaction. The workout row and the follow-up join and group queries
    // therefore all run inside that one transaction on the same connection.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, typeId.toLong())
        _argIndex++
        _stmt.bindLong(_argIndex, index.toLong())
        _argIndex++
        if (!_stmt.step()) {
          // Only the first row matching both typeId and index is used; if there is none, this
          // throws before any relation query runs.
          throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.zenlevan.workout.data.db.projection.WorkoutWithBodyPartGroupProjection>.")
        }
        val _workout: UserWorkoutEntity = __readUserWorkoutEntity(_stmt)
        // The helper works on lists, so the single workout is wrapped and first() takes its one
        // projection. The helper prepares its own statements while _stmt stays open until the
        // finally block.
        __workoutsWithBodyPartGroups(_connection, listOf(_workout)).first()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) yields exactly one row, so the 0 branch is only a fallback; the Long count is
   * narrowed to Int.
   */
  public override suspend fun getWorkoutCountByWorkoutType(workoutTypeId: Int): Int {
    val _sql: String = "SELECT COUNT(*) FROM user_workouts WHERE workout_type_id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, workoutTypeId.toLong())
        _argIndex++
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
   * Counts every row regardless of workout type, read the same single-row way as
   * getWorkoutCountByWorkoutType.
   */
  public override suspend fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM user_workouts"
    return performSuspending(__db, true, true) { _connection ->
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
   * Deletes every user_workouts row in a write transaction; a single step runs the DELETE because
   * it returns no rows.
   */
  public override suspend fun removeAll() {
    val _sql: String = "DELETE FROM user_workouts"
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
   * Completes user_workouts rows with their body part group links (workout_to_body_part_group_join
   * rows of the workout, each with its body_part_group) and their target body part group.
   */
  private fun __workoutsWithBodyPartGroups(_connection: SQLiteConnection, _workouts: List<UserWorkoutEntity>): List<WorkoutWithBodyPartGroupProjection> {
    // The join rows for all given workouts come from one batched fetch keyed by workout id, rather
    // than one query per workout.
    val _joins: List<WorkoutToBodyPartGroupJoin> = __fetchWorkoutToBodyPartGroupJoinByWorkoutId(_connection, _workouts.map { it.id })
    // Join group ids and non-null target ids are merged so that a single lookup fetches every
    // group needed. Repeats, such as a target that is also a join group, are dropped by distinct()
    // in the fetch helper.
    val _groupIds: List<Int> = _joins.map { it.bodyPartGroupId } + _workouts.mapNotNull { it.targetBodyPartGroup }
    // associateBy keys the fetched groups by id for lookup while building projections; with
    // duplicate ids the last row read would win.
    val _groups: Map<Int, BodyPartGroupEntity> = __fetchBodyPartGroupEntityById(_connection, _groupIds).associateBy { it.id }
    // Output follows _workouts in order and length, and each workout keeps only the joins whose
    // workoutId equals its id. Example: workout 5 has target 3 and joins (group 1, workout 5) and
    // (group 2, workout 5). That gives group ids [1, 2, 3], one projection with two join entries,
    // and group 3 as the target. A join whose group has no row makes checkNotNull throw, while a
    // missing target group just yields null.
    return _workouts.map { _workout ->
      WorkoutWithBodyPartGroupProjection(
        userWorkout = _workout,
        workoutToBodyPartGroupJoinToBodyPartGroup = _joins.filter { it.workoutId == _workout.id }.map { _join ->
          WorkoutToBodyPartGroupJoinToBodyPartGroupProjection(
            workoutToBodyPartGroupJoin = _join,
            bodyPartGroupEntity = checkNotNull(_groups[_join.bodyPartGroupId]) {
              "Relationship item 'bodyPartGroupEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'body_part_group_id' and entityColumn named 'id'."
            },
          )
        },
        targetBodyPartGroup = _workout.targetBodyPartGroup?.let { _groups[it] },
      )
    }
  }

  /**
   * Rows of `workout_to_body_part_group_join` whose `workout_id` is one of [_keys], read in chunks of 999 keys (the bound
   * variable limit of SQLite).
   */
  private fun __fetchWorkoutToBodyPartGroupJoinByWorkoutId(_connection: SQLiteConnection, _keys: Collection<Int>): List<WorkoutToBodyPartGroupJoin> {
    // Results from all chunks accumulate here in chunk order, so one list is returned however many
    // queries ran.
    val _result: MutableList<WorkoutToBodyPartGroupJoin> = mutableListOf()
    // Keys are deduplicated before chunking; 2,000 distinct keys run as three queries with 999,
    // 999 and 2 placeholders. An empty key collection runs no query and returns an empty list.
    for (_chunk: List<Int> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `workout_to_body_part_group_join` WHERE `workout_id` IN (")
      appendPlaceholders(_stringBuilder, _chunk.size)
      _stringBuilder.append(")")
      // Each chunk gets its own prepared statement, closed in finally before the next chunk is
      // prepared.
      val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
      try {
        var _argIndex: Int = 1
        for (_item: Int in _chunk) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        while (_stmt.step()) {
          _result.add(__readWorkoutToBodyPartGroupJoin(_stmt))
        }
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Rows of `body_part_group` whose `id` is one of [_keys], read in chunks of 999 keys (the bound
   * variable limit of SQLite).
   */
  private fun __fetchBodyPartGroupEntityById(_connection: SQLiteConnection, _keys: Collection<Int>): List<BodyPartGroupEntity> {
    // Same chunking as the join fetch; a group id with no row simply contributes nothing, and the
    // caller turns that into a throw or a null.
    val _result: MutableList<BodyPartGroupEntity> = mutableListOf()
    // distinct() here removes the overlap between join group ids and target ids before they are
    // bound.
    for (_chunk: List<Int> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `body_part_group` WHERE `id` IN (")
      appendPlaceholders(_stringBuilder, _chunk.size)
      _stringBuilder.append(")")
      val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
      try {
        var _argIndex: Int = 1
        for (_item: Int in _chunk) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        while (_stmt.step()) {
          _result.add(__readBodyPartGroupEntity(_stmt))
        }
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Reads one `user_workouts` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readUserWorkoutEntity(_stmt: SQLiteStatement): UserWorkoutEntity {
    // Column indexes are looked up again for every row, because the function receives only the
    // statement.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
    val _columnIndexOfWorkoutTypeId: Int = getColumnIndexOrThrow(_stmt, "workout_type_id")
    val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
    val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
    val _columnIndexOfEquipmentGroup: Int = getColumnIndexOrThrow(_stmt, "equipment_group")
    val _columnIndexOfTargetBodyPartGroup: Int = getColumnIndexOrThrow(_stmt, "target_body_part_group")
    val _columnIndexOfIsWelcomeWorkout: Int = getColumnIndexOrThrow(_stmt, "is_welcome_workout")
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpIndex: Int = _stmt.getLong(_columnIndexOfIndex).toInt()
    val _tmpWorkoutTypeId: Int = _stmt.getLong(_columnIndexOfWorkoutTypeId).toInt()
    val _tmpDuration: Float = _stmt.getDouble(_columnIndexOfDuration).toFloat()
    val _tmpCalories: Float = _stmt.getDouble(_columnIndexOfCalories).toFloat()
    val _tmpEquipmentGroup: Int = _stmt.getLong(_columnIndexOfEquipmentGroup).toInt()
    // A NULL target_body_part_group becomes null rather than 0, so "no target" stays distinct from
    // a group with id 0.
    val _tmpTargetBodyPartGroup: Int? = if (_stmt.isNull(_columnIndexOfTargetBodyPartGroup)) null else _stmt.getLong(_columnIndexOfTargetBodyPartGroup).toInt()
    // Any nonzero stored value reads as true: 2 gives true, 0 gives false and NULL gives null.
    val _tmpIsWelcomeWorkout: Boolean? = if (_stmt.isNull(_columnIndexOfIsWelcomeWorkout)) null else _stmt.getLong(_columnIndexOfIsWelcomeWorkout).toInt() != 0
    return UserWorkoutEntity(_tmpId,_tmpIndex,_tmpWorkoutTypeId,_tmpDuration,_tmpCalories,_tmpEquipmentGroup,_tmpTargetBodyPartGroup,_tmpIsWelcomeWorkout)
  }

  /**
   * Reads one `workout_to_body_part_group_join` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readWorkoutToBodyPartGroupJoin(_stmt: SQLiteStatement): WorkoutToBodyPartGroupJoin {
    val _columnIndexOfBodyPartGroupId: Int = getColumnIndexOrThrow(_stmt, "body_part_group_id")
    val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workout_id")
    val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
    val _tmpBodyPartGroupId: Int = _stmt.getLong(_columnIndexOfBodyPartGroupId).toInt()
    val _tmpWorkoutId: Int = _stmt.getLong(_columnIndexOfWorkoutId).toInt()
    // The join's value is read as a double and narrowed to Float.
    val _tmpValue: Float = _stmt.getDouble(_columnIndexOfValue).toFloat()
    return WorkoutToBodyPartGroupJoin(_tmpBodyPartGroupId,_tmpWorkoutId,_tmpValue)
  }

  /**
   * Reads one `body_part_group` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readBodyPartGroupEntity(_stmt: SQLiteStatement): BodyPartGroupEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfInternalName: Int = getColumnIndexOrThrow(_stmt, "internal_name")
    val _columnIndexOfBodyParts: Int = getColumnIndexOrThrow(_stmt, "body_parts")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpInternalName: String = _stmt.getText(_columnIndexOfInternalName)
    // A NULL `body_parts` value makes checkNotNull throw IllegalStateException; otherwise the
    // converter decodes the text into the list of ints.
    val _tmpBodyParts: List<Int> = checkNotNull(if (_stmt.isNull(_columnIndexOfBodyParts)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfBodyParts))) { "Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL." }
    val _tmpName: String = _stmt.getText(_columnIndexOfName)
    val _tmpPreview: String = _stmt.getText(_columnIndexOfPreview)
    return BodyPartGroupEntity(_tmpId,_tmpInternalName,_tmpBodyParts,_tmpName,_tmpPreview)
  }

  public companion object {
    /**
     * The converters are created here directly, so the database builder does not need to supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
