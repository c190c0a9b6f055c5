/*
 * Reads and writes workout_schedule rows on __db and turns each row into a WorkoutScheduleEntity,
 * using ListWithIntsConverter for its list columns. Writes go through three statement adapters:
 * insert-or-ignore, insert-or-replace, and an update keyed by workout_type_id; each write runs as
 * a write transaction. Reads load the schedule rows first and then complete them on the same
 * connection: __withType attaches each schedule's workout type, while __withTypeAndWorkout also
 * fetches the type's current user workout and that workout's body part groups. Each of these
 * follow-up steps is a batched IN query, run once for every 999 distinct keys. Flow methods re-run
 * their query whenever one of the tables they name changes.
 */
package com.zenlevan.workout.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.ListWithIntsConverter
import com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity
import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartGroupJoin
import com.zenlevan.workout.data.db.projection.WorkoutScheduleWithTypeProjection
import com.zenlevan.workout.data.db.projection.WorkoutScheduleWithWorkoutTypeProjection
import com.zenlevan.workout.data.db.projection.WorkoutToBodyPartGroupJoinToBodyPartGroupProjection
import com.zenlevan.workout.data.db.projection.WorkoutTypeWithWorkoutProjection
import com.zenlevan.workout.data.db.projection.WorkoutWithBodyPartGroupProjection
import kotlin.collections.List
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements WorkoutScheduleDao against __db (table `workout_schedule`, one row per workout type).
 * Schedules are completed with their workout type (and its current workout) by follow-up queries,
 * as Room does for @Relation.
 */
@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class WorkoutScheduleDao_Impl(
  __db: RoomDatabase,
) : WorkoutScheduleDao() {
  /**
   * Each method borrows a connection from this database and runs its statements on it.
   */
  private val __db: RoomDatabase

  /**
   * Converts List<Int> columns to and from their stored text.
   */
  private val __listWithIntsConverter: ListWithIntsConverter = ListWithIntsConverter()

  /**
   * Backs both insert overloads; its statement is the INSERT OR IGNORE built in init.
   */
  private val __insertAdapterOfWorkoutScheduleEntity: EntityInsertAdapter<WorkoutScheduleEntity>

  /**
   * Backs both insertOrReplace overloads; it binds exactly as the ignore adapter does, and only
   * the conflict clause differs.
   */
  private val __insertAdapterOfWorkoutScheduleEntity_1: EntityInsertAdapter<WorkoutScheduleEntity>

  /**
   * Backs both update overloads; its last parameter repeats the key.
   */
  private val __updateAdapterOfWorkoutScheduleEntity: EntityDeleteOrUpdateAdapter<WorkoutScheduleEntity>

  init {
    this.__db = __db
    // On a conflicting row the existing row is kept; insertAndReturnId then yields -1.
    this.__insertAdapterOfWorkoutScheduleEntity = object : EntityInsertAdapter<WorkoutScheduleEntity>() {
      // The bind indices below follow this column list in order, from 1 for workout_type_id to 7
      // for is_required, so the two must be changed together.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `workout_schedule` (`workout_type_id`,`days`,`position`,`level`,`equipment_group_id`,`body_part_groups_ids`,`is_required`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WorkoutScheduleEntity) {
        statement.bindLong(1, entity.workoutTypeId.toLong())
        // If the converter yields null, NULL is stored, and a row stored that way then fails the
        // NON-NULL check on days in __readWorkoutScheduleEntity when it is read back.
        val _tmp_2: String? = __listWithIntsConverter.toString(entity.days)
        if (_tmp_2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_2)
        }
        statement.bindLong(3, entity.position.toLong())
        statement.bindLong(4, entity.level.toLong())
        // A null equipment group is stored as SQL NULL, and __readWorkoutScheduleEntity reads NULL
        // back as null.
        val _tmp_5: Int? = entity.equipmentGroupId
        if (_tmp_5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_5.toLong())
        }
        val _tmp_6: String? = __listWithIntsConverter.toString(entity.bodyPartGroupsIds)
        if (_tmp_6 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_6)
        }
        // The Boolean is stored as 1 or 0; readers treat any non-zero value as true.
        statement.bindLong(7, if (entity.isRequired) 1L else 0L)
      }
    }
    // On conflict the existing row is deleted and the new one inserted in its place.
    this.__insertAdapterOfWorkoutScheduleEntity_1 = object : EntityInsertAdapter<WorkoutScheduleEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `workout_schedule` (`workout_type_id`,`days`,`position`,`level`,`equipment_group_id`,`body_part_groups_ids`,`is_required`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WorkoutScheduleEntity) {
        // Same binding as the ignore adapter, so a change to the columns has to be repeated in
        // both adapters and in the update adapter.
        statement.bindLong(1, entity.workoutTypeId.toLong())
        val _tmp_2: String? = __listWithIntsConverter.toString(entity.days)
        if (_tmp_2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_2)
        }
        statement.bindLong(3, entity.position.toLong())
        statement.bindLong(4, entity.level.toLong())
        val _tmp_5: Int? = entity.equipmentGroupId
        if (_tmp_5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_5.toLong())
        }
        val _tmp_6: String? = __listWithIntsConverter.toString(entity.bodyPartGroupsIds)
        if (_tmp_6 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_6)
        }
        statement.bindLong(7, if (entity.isRequired) 1L else 0L)
      }
    }
    // The WHERE parameters reuse the key of the entity itself, so an entity whose key is absent updates nothing.
    this.__updateAdapterOfWorkoutScheduleEntity = object : EntityDeleteOrUpdateAdapter<WorkoutScheduleEntity>() {
      // OR ABORT makes a constraint failure abort this statement with an error, and
      // performSuspending's transaction then rolls back.
      protected override fun createQuery(): String = "UPDATE OR ABORT `workout_schedule` SET `workout_type_id` = ?,`days` = ?,`position` = ?,`level` = ?,`equipment_group_id` = ?,`body_part_groups_ids` = ?,`is_required` = ? WHERE `workout_type_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WorkoutScheduleEntity) {
        statement.bindLong(1, entity.workoutTypeId.toLong())
        val _tmp_2: String? = __listWithIntsConverter.toString(entity.days)
        if (_tmp_2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp_2)
        }
        statement.bindLong(3, entity.position.toLong())
        statement.bindLong(4, entity.level.toLong())
        val _tmp_5: Int? = entity.equipmentGroupId
        if (_tmp_5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_5.toLong())
        }
        val _tmp_6: String? = __listWithIntsConverter.toString(entity.bodyPartGroupsIds)
        if (_tmp_6 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_6)
        }
        statement.bindLong(7, if (entity.isRequired) 1L else 0L)
        // Example: an entity with workoutTypeId 3 runs SET workout_type_id = 3 … WHERE
        // workout_type_id = 3, so update can change every column except the key itself.
        statement.bindLong(8, entity.workoutTypeId.toLong())
      }
    }
  }

  /**
   * Writes run with isReadOnly false inside a transaction, so a list write commits or rolls back as a whole.
   */
  public override suspend fun insert(value: WorkoutScheduleEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutScheduleEntity.insertAndReturnId(_connection, value)
  }

  /**
   * Returns one row id per entity, in input order, with -1 for each entity whose row was ignored
   * on conflict; all rows share one transaction.
   */
  public override suspend fun insert(values: List<WorkoutScheduleEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutScheduleEntity.insertAndReturnIdsList(_connection, values)
  }

  /**
   * Returns the row id of the inserted row, whether or not it replaced an existing one.
   */
  public override suspend fun insertOrReplace(value: WorkoutScheduleEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutScheduleEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<WorkoutScheduleEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWorkoutScheduleEntity_1.insertAndReturnIdsList(_connection, values)
  }

  /**
   * Matches the row by workout_type_id; if no row has that key, nothing changes and no error is
   * raised.
   */
  public override suspend fun update(`value`: WorkoutScheduleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWorkoutScheduleEntity.handle(_connection, value)
  }

  /**
   * Each entity is updated in turn inside the one transaction, so a failure part-way rolls back
   * the earlier updates as well.
   */
  public override suspend fun update(values: List<WorkoutScheduleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWorkoutScheduleEntity.handleMultiple(_connection, values)
  }

  /**
   * Runs the base insert-or-update steps in one transaction so they commit together.
   */
  public override suspend fun insertOrUpdate(`value`: WorkoutScheduleEntity): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(value)
  }

  /**
   * The list form is wrapped in the same way, so an exception on any element rolls back the work
   * already done for the others.
   */
  public override suspend fun insertOrUpdate(values: List<WorkoutScheduleEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  public override suspend fun getSchedules(): List<WorkoutScheduleWithTypeProjection> {
    val _sql: String = "SELECT * FROM workout_schedule"
    // Read-only but inside a transaction, so the schedule rows and the follow-up workout_type
    // query see the same snapshot of the data.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _schedules: MutableList<WorkoutScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          _schedules.add(__readWorkoutScheduleEntity(_stmt))
        }
        // Throws if any schedule's workout type row is absent; see __withType.
        __withType(_connection, _schedules)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSchedulesByWorkoutTypeId(workoutTypeId: Int): WorkoutScheduleWithTypeProjection? {
    val _sql: String = "SELECT * FROM workout_schedule WHERE workout_type_id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, workoutTypeId.toLong())
        _argIndex++
        val _result: WorkoutScheduleWithTypeProjection?
        if (_stmt.step()) {
          // The single row is wrapped in a list so that __withType can be reused, and its only
          // element is taken; if no row matches, the result is null, and only the first matching
          // row is ever read.
          _result = __withType(_connection, listOf(__readWorkoutScheduleEntity(_stmt))).first()
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSchedulesFlow(): Flow<List<WorkoutScheduleWithTypeProjection>> {
    val _sql: String = "SELECT * FROM workout_schedule"
    // Watches workout_type as well as workout_schedule, because each emitted item embeds the type
    // row; a change to either table re-runs the whole query.
    return createFlow(__db, true, arrayOf("workout_type", "workout_schedule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _schedules: MutableList<WorkoutScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          _schedules.add(__readWorkoutScheduleEntity(_stmt))
        }
        __withType(_connection, _schedules)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the required schedules whose days list (stored as "0,2,4") holds the day index.
   */
  public override fun getRequiredAmountByDay(day: Int): Flow<Int> {
    // Commas are added to both sides so that only whole numbers match. Example: for days text 1,12
    // the test string is ,1,12,; day 1 matches %,1,% and day 12 matches %,12,%, but day 2 matches
    // neither.
    val _sql: String = "SELECT count(*) FROM workout_schedule WHERE is_required = 1 AND (',' || days || ',') LIKE ('%,' || ? || ',%')"
    // A single count statement needs no transaction, and only workout_schedule is watched.
    return createFlow(__db, false, arrayOf("workout_schedule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, day.toLong())
        _argIndex++
        val _result: Int
        if (_stmt.step()) {
          // count(*) always yields exactly one row, so the 0 branch only covers a statement that
          // returns none.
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

  public override suspend fun removeAll() {
    val _sql: String = "DELETE FROM workout_schedule"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A single step runs the DELETE; it produces no rows to read.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getScheduleByDay(day: Int): List<WorkoutScheduleWithWorkoutTypeProjection> {
    // The same comma-enclosed day match as getRequiredAmountByDay, without the is_required filter,
    // so required and optional schedules for the day are both returned.
    val _sql: String = "SELECT * FROM workout_schedule WHERE (',' || days || ',') LIKE ('%,' || ? || ',%')"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, day.toLong())
        _argIndex++
        val _schedules: MutableList<WorkoutScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          _schedules.add(__readWorkoutScheduleEntity(_stmt))
        }
        // Unlike __withType, a missing workout type here gives a null workoutTypeWithWorkout
        // instead of an exception.
        __withTypeAndWorkout(_connection, _schedules)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCount(): Int {
    val _sql: String = "SELECT count(*) FROM workout_schedule"
    // Read-only with no transaction, since only one statement runs.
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

  public override fun getCountFlow(): Flow<Int> {
    val _sql: String = "SELECT count(*) FROM workout_schedule"
    // Emits the row count again after every change to workout_schedule, including inserts whose
    // rows were ignored only if Room still reports the table as changed.
    return createFlow(__db, false, arrayOf("workout_schedule")) { _connection ->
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
   * Pairs each schedule with its workout type (workout_type.id = workout_schedule.workout_type_id).
   * A schedule whose type row is missing throws, as the relation is NON-NULL.
   */
  private fun __withType(_connection: SQLiteConnection, _schedules: List<WorkoutScheduleEntity>): List<WorkoutScheduleWithTypeProjection> {
    // Keys are made distinct inside the fetch. Example: schedules with types 3, 3 and 5 cause one
    // query for [3, 5], and both type-3 schedules share the same WorkoutTypeEntity.
    val _types: Map<Int, WorkoutTypeEntity> = __fetchWorkoutTypeEntityById(_connection, _schedules.map { it.workoutTypeId }).associateBy { it.id }
    return _schedules.map { _schedule ->
      WorkoutScheduleWithTypeProjection(
        workoutSchedule = _schedule,
        workoutType = checkNotNull(_types[_schedule.workoutTypeId]) {
          "Relationship item 'workoutType' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'workout_type_id' and entityColumn named 'id'."
        },
      )
    }
  }

  /**
   * Pairs each schedule with its workout type and that type's current workout
   * (user_workouts.id = workout_type.current_workout_id), completed with its body part groups.
   */
  private fun __withTypeAndWorkout(_connection: SQLiteConnection, _schedules: List<WorkoutScheduleEntity>): List<WorkoutScheduleWithWorkoutTypeProjection> {
    val _types: Map<Int, WorkoutTypeEntity> = __fetchWorkoutTypeEntityById(_connection, _schedules.map { it.workoutTypeId }).associateBy { it.id }
    // Current workout ids are taken only from the types that were found, so a schedule with no
    // type causes no user_workouts lookup.
    val _workouts: List<UserWorkoutEntity> = __fetchUserWorkoutEntityById(_connection, _types.values.map { it.currentWorkoutId })
    // Keyed by user workout id; a type whose current_workout_id has no user_workouts row ends up
    // with currentWorkout null.
    val _completed: Map<Int, WorkoutWithBodyPartGroupProjection> = __workoutsWithBodyPartGroups(_connection, _workouts).associateBy { it.userWorkout.id }
    return _schedules.map { _schedule ->
      WorkoutScheduleWithWorkoutTypeProjection(
        workoutSchedule = _schedule,
        workoutTypeWithWorkout = _types[_schedule.workoutTypeId]?.let { _type ->
          WorkoutTypeWithWorkoutProjection(workoutType = _type, currentWorkout = _completed[_type.currentWorkoutId])
        },
      )
    }
  }

  /**
   * Completes user_workouts rows with their body part group links (workout_to_body_part_group_join
   * rows of the workout, each with its body_part_group) and their target body part group.
   */
  private fun __workoutsWithBodyPartGroups(_connection: SQLiteConnection, _workouts: List<UserWorkoutEntity>): List<WorkoutWithBodyPartGroupProjection> {
    val _joins: List<WorkoutToBodyPartGroupJoin> = __fetchWorkoutToBodyPartGroupJoinByWorkoutId(_connection, _workouts.map { it.id })
    // Join targets and each workout's target group are fetched in one batch; overlapping ids are
    // removed by the distinct step in the fetch.
    val _groupIds: List<Int> = _joins.map { it.bodyPartGroupId } + _workouts.mapNotNull { it.targetBodyPartGroup }
    val _groups: Map<Int, BodyPartGroupEntity> = __fetchBodyPartGroupEntityById(_connection, _groupIds).associateBy { it.id }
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
    val _result: MutableList<WorkoutToBodyPartGroupJoin> = mutableListOf()
    // Example: 2,100 distinct keys give chunks of 999, 999 and 102, so three queries run and their
    // rows are appended in chunk order; an empty key list runs no query and returns an empty list.
    for (_chunk: List<Int> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `workout_to_body_part_group_join` WHERE `workout_id` IN (")
      // Writes one ? placeholder per key in the chunk, separated by commas, so the statement text
      // changes with the chunk size.
      appendPlaceholders(_stringBuilder, _chunk.size)
      _stringBuilder.append(")")
      val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
      try {
        var _argIndex: Int = 1
        for (_item: Int in _chunk) {
          // Keys are bound in chunk order, starting at index 1, which lines them up with the
          // placeholders.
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
    val _result: MutableList<BodyPartGroupEntity> = mutableListOf()
    // Same chunked IN pattern as the join fetch, here looking up body_part_group rows by id.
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
   * Rows of `workout_type` whose `id` is one of [_keys], read in chunks of 999 keys (the bound
   * variable limit of SQLite).
   */
  private fun __fetchWorkoutTypeEntityById(_connection: SQLiteConnection, _keys: Collection<Int>): List<WorkoutTypeEntity> {
    val _result: MutableList<WorkoutTypeEntity> = mutableListOf()
    // Same chunked pattern; the rows come back in the order SQLite returns them, so callers key
    // them by id instead of relying on position.
    for (_chunk: List<Int> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `workout_type` WHERE `id` IN (")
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
          _result.add(__readWorkoutTypeEntity(_stmt))
        }
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Rows of `user_workouts` whose `id` is one of [_keys], read in chunks of 999 keys (the bound
   * variable limit of SQLite).
   */
  private fun __fetchUserWorkoutEntityById(_connection: SQLiteConnection, _keys: Collection<Int>): List<UserWorkoutEntity> {
    val _result: MutableList<UserWorkoutEntity> = mutableListOf()
    // Same chunked pattern, looking up user_workouts rows by id.
    for (_chunk: List<Int> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `user_workouts` WHERE `id` IN (")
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
          _result.add(__readUserWorkoutEntity(_stmt))
        }
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Reads one `workout_schedule` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readWorkoutScheduleEntity(_stmt: SQLiteStatement): WorkoutScheduleEntity {
    // Column indexes are looked up by name again on every call, that is, once for each row read.
    val _columnIndexOfWorkoutTypeId: Int = getColumnIndexOrThrow(_stmt, "workout_type_id")
    val _columnIndexOfDays: Int = getColumnIndexOrThrow(_stmt, "days")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
    val _columnIndexOfEquipmentGroupId: Int = getColumnIndexOrThrow(_stmt, "equipment_group_id")
    val _columnIndexOfBodyPartGroupsIds: Int = getColumnIndexOrThrow(_stmt, "body_part_groups_ids")
    val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "is_required")
    val _tmpWorkoutTypeId: Int = _stmt.getLong(_columnIndexOfWorkoutTypeId).toInt()
    // If days is NULL, or the converter returns null for its text, this throws
    // IllegalStateException and the whole read fails.
    val _tmpDays: List<Int> = checkNotNull(if (_stmt.isNull(_columnIndexOfDays)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfDays))) { "Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL." }
    val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
    val _tmpLevel: Int = _stmt.getLong(_columnIndexOfLevel).toInt()
    // Only this column and body_part_groups_ids may be NULL in the schedule entity; the other
    // columns are read without null checks.
    val _tmpEquipmentGroupId: Int? = if (_stmt.isNull(_columnIndexOfEquipmentGroupId)) null else _stmt.getLong(_columnIndexOfEquipmentGroupId).toInt()
    val _tmpBodyPartGroupsIds: List<Int>? = if (_stmt.isNull(_columnIndexOfBodyPartGroupsIds)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfBodyPartGroupsIds))
    // Any non-zero stored value counts as true, not only 1.
    val _tmpIsRequired: Boolean = _stmt.getLong(_columnIndexOfIsRequired).toInt() != 0
    return WorkoutScheduleEntity(_tmpWorkoutTypeId,_tmpDays,_tmpPosition,_tmpLevel,_tmpEquipmentGroupId,_tmpBodyPartGroupsIds,_tmpIsRequired)
  }

  /**
   * Reads one `workout_type` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readWorkoutTypeEntity(_stmt: SQLiteStatement): WorkoutTypeEntity {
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
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    // Text columns without an isNull check are read straight into non-null Strings.
    val _tmpName: String = _stmt.getText(_columnIndexOfName)
    val _tmpInternalName: String = _stmt.getText(_columnIndexOfInternalName)
    val _tmpPreview: String? = if (_stmt.isNull(_columnIndexOfPreview)) null else _stmt.getText(_columnIndexOfPreview)
    val _tmpDescription: String = _stmt.getText(_columnIndexOfDescription)
    val _tmpColor: String = _stmt.getText(_columnIndexOfColor)
    val _tmpLevels: Int = _stmt.getLong(_columnIndexOfLevels).toInt()
    // current_workout_id is read as a non-null Int, and __withTypeAndWorkout uses it to look up
    // the type's user workout.
    val _tmpCurrentWorkoutId: Int = _stmt.getLong(_columnIndexOfCurrentWorkoutId).toInt()
    val _tmpBodyPartGroupIds: List<Int>? = if (_stmt.isNull(_columnIndexOfBodyPartGroupIds)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfBodyPartGroupIds))
    val _tmpIsPublished: Boolean = _stmt.getLong(_columnIndexOfIsPublished).toInt() != 0
    val _tmpDefaultDays: List<Int>? = if (_stmt.isNull(_columnIndexOfDefaultDays)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfDefaultDays))
    val _tmpMinWorkoutsPerWeek: Int? = if (_stmt.isNull(_columnIndexOfMinWorkoutsPerWeek)) null else _stmt.getLong(_columnIndexOfMinWorkoutsPerWeek).toInt()
    val _tmpMaxWorkoutsPerWeek: Int? = if (_stmt.isNull(_columnIndexOfMaxWorkoutsPerWeek)) null else _stmt.getLong(_columnIndexOfMaxWorkoutsPerWeek).toInt()
    val _tmpEquipmentGroupIds: List<Int>? = if (_stmt.isNull(_columnIndexOfEquipmentGroupIds)) null else __listWithIntsConverter.fromString(_stmt.getText(_columnIndexOfEquipmentGroupIds))
    val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
    val _tmpPreviewCompact: String? = if (_stmt.isNull(_columnIndexOfPreviewCompact)) null else _stmt.getText(_columnIndexOfPreviewCompact)
    val _tmpMediaUrl: String? = if (_stmt.isNull(_columnIndexOfMediaUrl)) null else _stmt.getText(_columnIndexOfMediaUrl)
    val _tmpIsPremium: Boolean = _stmt.getLong(_columnIndexOfIsPremium).toInt() != 0
    return WorkoutTypeEntity(_tmpId,_tmpName,_tmpInternalName,_tmpPreview,_tmpDescription,_tmpColor,_tmpLevels,_tmpCurrentWorkoutId,_tmpBodyPartGroupIds,_tmpIsPublished,_tmpDefaultDays,_tmpMinWorkoutsPerWeek,_tmpMaxWorkoutsPerWeek,_tmpEquipmentGroupIds,_tmpPosition,_tmpPreviewCompact,_tmpMediaUrl,_tmpIsPremium)
  }

  /**
   * Reads one `user_workouts` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readUserWorkoutEntity(_stmt: SQLiteStatement): UserWorkoutEntity {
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
    // REAL columns are read as Double and narrowed to Float, so values beyond Float precision lose
    // digits.
    val _tmpDuration: Float = _stmt.getDouble(_columnIndexOfDuration).toFloat()
    val _tmpCalories: Float = _stmt.getDouble(_columnIndexOfCalories).toFloat()
    val _tmpEquipmentGroup: Int = _stmt.getLong(_columnIndexOfEquipmentGroup).toInt()
    val _tmpTargetBodyPartGroup: Int? = if (_stmt.isNull(_columnIndexOfTargetBodyPartGroup)) null else _stmt.getLong(_columnIndexOfTargetBodyPartGroup).toInt()
    // Three states: NULL stays null, 0 reads as false, and any other value reads as true.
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
    // The link's value is REAL, narrowed to Float in the same way as duration and calories.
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
    // As with a schedule's days, a NULL body_parts value or an unconvertible one throws, which
    // fails the enclosing read.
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
