/*
 * Links workouts to workout blocks in the workout_workout_block_join table through Room, and turns
 * those links into block and exercise data for callers. Writes go through three statement adapters
 * built once in init: insert ignores conflicts, insertOrReplace overwrites and update is keyed by
 * (workout_id, block_id). getWorkoutWithWorkoutBlocksProjection first reads the join rows for one
 * workout. On the same connection it then batch-fetches the referenced blocks, their
 * block-to-exercise join rows and the exercises, and stitches the results together in memory by
 * id. The suspending methods go through performSuspending, while the remove methods and
 * getWorkoutBlocksByWorkoutId go through performBlocking.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.LocalDateTimeConverter
import com.zenlevan.workout.data.db.entity.exercise.ExerciseEntity
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockEntity
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockToExerciseJoin
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutToWorkoutBlockJoin
import com.zenlevan.workout.data.db.projection.WorkoutBlockWithExercisesProjection
import java.time.LocalDateTime
import kotlin.reflect.KClass

/**
 * Implements UserWorkoutToWorkoutBlockJoinDao against __db (table `workout_workout_block_join`, keyed by
 * (workout_id, block_id)). The non-suspending methods block the calling thread.
 */
@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class UserWorkoutToWorkoutBlockJoinDao_Impl(
  __db: RoomDatabase,
) : UserWorkoutToWorkoutBlockJoinDao() {
  /**
   * Assigned in init from the constructor parameter of the same name; every query, adapter call
   * and transaction helper below receives it.
   */
  private val __db: RoomDatabase

  /**
   * One instance serves all reads, and only __readWorkoutBlockEntity uses it, to turn the stored
   * Long of last_sync_date into a LocalDateTime.
   */
  private val __localDateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  /**
   * Backs both insert overloads.
   */
  private val __insertAdapterOfUserWorkoutToWorkoutBlockJoin: EntityInsertAdapter<UserWorkoutToWorkoutBlockJoin>

  /**
   * Backs both insertOrReplace overloads; the _1 suffix only tells it apart from the IGNORE
   * adapter for the same entity type.
   */
  private val __insertAdapterOfUserWorkoutToWorkoutBlockJoin_1: EntityInsertAdapter<UserWorkoutToWorkoutBlockJoin>

  /**
   * Backs both update overloads.
   */
  private val __updateAdapterOfUserWorkoutToWorkoutBlockJoin: EntityDeleteOrUpdateAdapter<UserWorkoutToWorkoutBlockJoin>

  init {
    this.__db = __db
    // On a conflicting row the existing row is kept; insertAndReturnId then yields -1.
    this.__insertAdapterOfUserWorkoutToWorkoutBlockJoin = object : EntityInsertAdapter<UserWorkoutToWorkoutBlockJoin>() {
      // Parameters are bound in the order of the column list: 1 is workout_id, 2 is block_id, 3 is
      // position.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `workout_workout_block_join` (`workout_id`,`block_id`,`position`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkoutToWorkoutBlockJoin) {
        // Int fields are widened to Long because SQLiteStatement binds integers only as Long.
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.blockId.toLong())
        statement.bindLong(3, entity.position.toLong())
      }
    }
    // On conflict the existing row is deleted and the new one inserted in its place.
    this.__insertAdapterOfUserWorkoutToWorkoutBlockJoin_1 = object : EntityInsertAdapter<UserWorkoutToWorkoutBlockJoin>() {
      // With the key (workout_id, block_id), inserting (1, 5, position 2) over an existing (1, 5,
      // position 0) leaves one row with position 2.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `workout_workout_block_join` (`workout_id`,`block_id`,`position`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkoutToWorkoutBlockJoin) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.blockId.toLong())
        statement.bindLong(3, entity.position.toLong())
      }
    }
    // The WHERE parameters reuse the key of the entity itself, so an entity whose key is absent updates nothing.
    this.__updateAdapterOfUserWorkoutToWorkoutBlockJoin = object : EntityDeleteOrUpdateAdapter<UserWorkoutToWorkoutBlockJoin>() {
      // WHERE receives the same workout_id and block_id that SET writes, so the key columns are
      // rewritten to themselves and only position can change. OR ABORT makes a constraint
      // violation throw and undo this statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `workout_workout_block_join` SET `workout_id` = ?,`block_id` = ?,`position` = ? WHERE `workout_id` = ? AND `block_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkoutToWorkoutBlockJoin) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.blockId.toLong())
        statement.bindLong(3, entity.position.toLong())
        // Parameters 4 and 5 repeat parameters 1 and 2 for the WHERE clause.
        statement.bindLong(4, entity.workoutId.toLong())
        statement.bindLong(5, entity.blockId.toLong())
      }
    }
  }

  /**
   * Writes run with isReadOnly false inside a transaction, so a list write commits or rolls back as a whole.
   */
  public override suspend fun insert(value: UserWorkoutToWorkoutBlockJoin): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutToWorkoutBlockJoin.insertAndReturnId(_connection, value)
  }

  /**
   * Returns one rowid per input, in input order. Under IGNORE a skipped duplicate gets -1:
   * inserting [(1,5,0), (1,5,3)] into an empty table yields [rowid, -1], and position stays 0.
   */
  public override suspend fun insert(values: List<UserWorkoutToWorkoutBlockJoin>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutToWorkoutBlockJoin.insertAndReturnIdsList(_connection, values)
  }

  /**
   * Returns the rowid of the row now stored, including when an older row with the same key was
   * deleted to make room.
   */
  public override suspend fun insertOrReplace(value: UserWorkoutToWorkoutBlockJoin): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutToWorkoutBlockJoin_1.insertAndReturnId(_connection, value)
  }

  /**
   * When one list holds two entries with the same key, the later entry replaces the earlier one,
   * so its position is the one kept.
   */
  public override suspend fun insertOrReplace(values: List<UserWorkoutToWorkoutBlockJoin>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutToWorkoutBlockJoin_1.insertAndReturnIdsList(_connection, values)
  }

  /**
   * Returns nothing. handle's affected-row count is discarded, so an update that matches no row
   * goes unnoticed.
   */
  public override suspend fun update(`value`: UserWorkoutToWorkoutBlockJoin): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserWorkoutToWorkoutBlockJoin.handle(_connection, value)
  }

  /**
   * handleMultiple runs the same UPDATE once per element on one connection.
   */
  public override suspend fun update(values: List<UserWorkoutToWorkoutBlockJoin>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserWorkoutToWorkoutBlockJoin.handleMultiple(_connection, values)
  }

  /**
   * Runs the base insert-or-update steps in one transaction so they commit together.
   */
  public override suspend fun insertOrUpdate(`value`: UserWorkoutToWorkoutBlockJoin): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(value)
  }

  /**
   * Runs the whole list in a single transaction, so an exception from any element rolls back the
   * writes already made.
   */
  public override suspend fun insertOrUpdate(values: List<UserWorkoutToWorkoutBlockJoin>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  /**
   * Returns one projection per join row of the workout, in the order SQLite returns them, since
   * the query has no ORDER BY. With no join rows the fetch helpers get empty key lists, issue no
   * queries and the result is empty.
   */
  public override suspend fun getWorkoutWithWorkoutBlocksProjection(workout_id: Int): List<WorkoutBlockWithExercisesProjection> {
    val _sql: String = "SELECT * FROM workout_workout_block_join WHERE workout_id = ?"
    // Read-only and in a transaction, so the join SELECT and the three follow-up fetches all see
    // the same database state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single parameter is bound at index 1.
        _stmt.bindLong(_argIndex, workout_id.toLong())
        _argIndex++
        val _joins: MutableList<UserWorkoutToWorkoutBlockJoin> = mutableListOf()
        while (_stmt.step()) {
          _joins.add(__readUserWorkoutToWorkoutBlockJoin(_stmt))
        }
        // Called while _stmt is still open; the helpers prepare their own statements on the same
        // _connection.
        __blocksWithExercises(_connection, _joins)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread. Deletes every join row for workoutId without returning a count; the
   * workout_blocks and exercises rows stay untouched.
   */
  public override fun removeAllWorkoutRelations(workoutId: Int) {
    val _sql: String = "DELETE FROM workout_workout_block_join WHERE workout_id = ?"
    // isReadOnly is false and inTransaction is true, so the delete runs as a write transaction.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, workoutId.toLong())
        _argIndex++
        _stmt.step()
        // Unit is the lambda's result, so performBlocking returns Unit to this method.
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread. The subquery ignores the join's position column: blocks come back
   * ordered by id, and a block linked twice to the workout appears only once.
   */
  public override fun getWorkoutBlocksByWorkoutId(workoutId: Int): List<WorkoutBlockEntity> {
    val _sql: String = "SELECT * FROM workout_blocks WHERE id IN ( SELECT block_id FROM workout_workout_block_join WHERE workout_id = ? ) ORDER BY id ASC"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, workoutId.toLong())
        _argIndex++
        val _result: MutableList<WorkoutBlockEntity> = mutableListOf()
        // Each row is decoded by __readWorkoutBlockEntity, which throws if last_sync_date is NULL.
        while (_stmt.step()) {
          _result.add(__readWorkoutBlockEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the SQL text before entering the connection lambda because the number of placeholders
   * depends on the list size; for [3, 7, 9] the text ends in "IN (?,?,?)".
   */
  public override fun removeAllWorkoutsRelations(workoutIds: List<Int>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM workout_workout_block_join WHERE workout_id IN (")
    // appendPlaceholders writes workoutIds.size comma-separated question marks between the
    // parentheses.
    appendPlaceholders(_stringBuilder, workoutIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound to placeholders 1..n in list order; a duplicate id simply repeats a value
        // in the IN list.
        for (_item: Int in workoutIds) {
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
   * Completes workout_workout_block_join rows with their block (workout_blocks.id = block_id), the
   * block's exercises through workout_block_exercise_join and those join rows themselves.
   */
  private fun __blocksWithExercises(_connection: SQLiteConnection, _joins: List<UserWorkoutToWorkoutBlockJoin>): List<WorkoutBlockWithExercisesProjection> {
    // Blocks are keyed by id for lookup per join row; a block referenced by several join rows is
    // fetched once, because the helper applies distinct to its keys.
    val _blocks: Map<Int, WorkoutBlockEntity> = __fetchWorkoutBlockEntityById(_connection, _joins.map { it.blockId }).associateBy { it.id }
    // Exercise join rows for all blocks are fetched in one pass and split per block below.
    val _exerciseJoins: List<WorkoutBlockToExerciseJoin> = __fetchWorkoutBlockToExerciseJoinByWorkoutBlockId(_connection, _joins.map { it.blockId })
    // Exercise ids collected from all blocks go to one batched fetch and are then keyed by id.
    val _exercises: Map<Int, ExerciseEntity> = __fetchExerciseEntityById(_connection, _exerciseJoins.map { it.exerciseId }).associateBy { it.id }
    // Maps each workout join row to one projection, keeping the order of _joins.
    return _joins.map { _join ->
      val _blockExerciseJoins: List<WorkoutBlockToExerciseJoin> = _exerciseJoins.filter { it.workoutBlockId == _join.blockId }
      // Throws IllegalStateException when a join's block_id has no workout_blocks row. exercises
      // removes duplicate ids, keeping the order of first appearance, and silently drops ids with
      // no exercises row; workoutBlockToExerciseJoin keeps every join row. For example, exercise
      // ids [4, 2, 4] give [exercise 4, exercise 2] alongside all three join rows.
      WorkoutBlockWithExercisesProjection(
        userWorkoutToWorkoutBlockJoin = _join,
        workoutBlock = checkNotNull(_blocks[_join.blockId]) {
          "Relationship item 'workoutBlock' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'block_id' and entityColumn named 'id'."
        },
        exercises = _blockExerciseJoins.map { it.exerciseId }.distinct().mapNotNull { _exercises[it] },
        workoutBlockToExerciseJoin = _blockExerciseJoins,
      )
    }
  }

  /**
   * Rows of `workout_blocks` whose `id` is one of [_keys], read in chunks of 999 keys (the bound
   * variable limit of SQLite).
   */
  private fun __fetchWorkoutBlockEntityById(_connection: SQLiteConnection, _keys: Collection<Int>): List<WorkoutBlockEntity> {
    val _result: MutableList<WorkoutBlockEntity> = mutableListOf()
    // distinct comes first so that each key is bound once. With 2500 distinct keys, chunked(999)
    // gives chunks of 999, 999 and 502, which means three queries; with no keys there is no query
    // and the result is empty.
    for (_chunk: List<Int> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `workout_blocks` WHERE `id` IN (")
      appendPlaceholders(_stringBuilder, _chunk.size)
      _stringBuilder.append(")")
      // A new statement is prepared for each chunk because the last chunk can have fewer
      // placeholders than the others.
      val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
      try {
        var _argIndex: Int = 1
        for (_item: Int in _chunk) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        while (_stmt.step()) {
          _result.add(__readWorkoutBlockEntity(_stmt))
        }
      } finally {
        _stmt.close()
      }
    }
    // Holds the rows of all chunks concatenated; their order follows the chunks and SQLite's row
    // order, not the order of the keys.
    return _result
  }

  /**
   * Rows of `workout_block_exercise_join` whose `workout_block_id` is one of [_keys], read in chunks of 999 keys (the bound
   * variable limit of SQLite).
   */
  private fun __fetchWorkoutBlockToExerciseJoinByWorkoutBlockId(_connection: SQLiteConnection, _keys: Collection<Int>): List<WorkoutBlockToExerciseJoin> {
    val _result: MutableList<WorkoutBlockToExerciseJoin> = mutableListOf()
    // Same chunking as __fetchWorkoutBlockEntityById; a block with several exercises contributes
    // several rows.
    for (_chunk: List<Int> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `workout_block_exercise_join` WHERE `workout_block_id` IN (")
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
          _result.add(__readWorkoutBlockToExerciseJoin(_stmt))
        }
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Rows of `exercises` whose `id` is one of [_keys], read in chunks of 999 keys (the bound
   * variable limit of SQLite).
   */
  private fun __fetchExerciseEntityById(_connection: SQLiteConnection, _keys: Collection<Int>): List<ExerciseEntity> {
    val _result: MutableList<ExerciseEntity> = mutableListOf()
    // Same chunking as the other fetch helpers; keys come from exercise join rows, so duplicates
    // are frequent and distinct removes them before binding.
    for (_chunk: List<Int> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `exercises` WHERE `id` IN (")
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
          _result.add(__readExerciseEntity(_stmt))
        }
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Reads one `workout_workout_block_join` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readUserWorkoutToWorkoutBlockJoin(_stmt: SQLiteStatement): UserWorkoutToWorkoutBlockJoin {
    // The column index is looked up again for each row read, because this helper takes only the
    // statement.
    val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workout_id")
    val _columnIndexOfBlockId: Int = getColumnIndexOrThrow(_stmt, "block_id")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    // Column values are read as Long and truncated to Int with toInt.
    val _tmpWorkoutId: Int = _stmt.getLong(_columnIndexOfWorkoutId).toInt()
    val _tmpBlockId: Int = _stmt.getLong(_columnIndexOfBlockId).toInt()
    val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
    return UserWorkoutToWorkoutBlockJoin(_tmpWorkoutId,_tmpBlockId,_tmpPosition)
  }

  /**
   * Reads one `workout_blocks` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readWorkoutBlockEntity(_stmt: SQLiteStatement): WorkoutBlockEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfLoopCount: Int = getColumnIndexOrThrow(_stmt, "loop_count")
    val _columnIndexOfDurationSecond: Int = getColumnIndexOrThrow(_stmt, "duration_sec")
    val _columnIndexOfBlockType: Int = getColumnIndexOrThrow(_stmt, "block_type")
    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
    val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpLoopCount: Int = _stmt.getLong(_columnIndexOfLoopCount).toInt()
    val _tmpDurationSecond: Int = _stmt.getLong(_columnIndexOfDurationSecond).toInt()
    // block_type and locale are read with getText into non-null String fields.
    val _tmpBlockType: String = _stmt.getText(_columnIndexOfBlockType)
    // A NULL last_sync_date makes checkNotNull throw IllegalStateException. Otherwise the
    // converter turns the stored Long into a LocalDateTime.
    val _tmpLastSyncDate: LocalDateTime = checkNotNull(if (_stmt.isNull(_columnIndexOfLastSyncDate)) null else __localDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfLastSyncDate))) { "Expected NON-NULL 'java.time.LocalDateTime', but it was NULL." }
    val _tmpLocale: String = _stmt.getText(_columnIndexOfLocale)
    return WorkoutBlockEntity(_tmpId,_tmpLoopCount,_tmpDurationSecond,_tmpBlockType,_tmpLastSyncDate,_tmpLocale)
  }

  /**
   * Reads one `workout_block_exercise_join` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readWorkoutBlockToExerciseJoin(_stmt: SQLiteStatement): WorkoutBlockToExerciseJoin {
    val _columnIndexOfWorkoutBlockId: Int = getColumnIndexOrThrow(_stmt, "workout_block_id")
    val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exercise_id")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    val _columnIndexOfIntroSecond: Int = getColumnIndexOrThrow(_stmt, "intro_second")
    val _columnIndexOfActivityDataType: Int = getColumnIndexOrThrow(_stmt, "activity_data_type")
    val _columnIndexOfActivityDataValue: Int = getColumnIndexOrThrow(_stmt, "activity_data_value")
    val _tmpWorkoutBlockId: Int = _stmt.getLong(_columnIndexOfWorkoutBlockId).toInt()
    val _tmpExerciseId: Int = _stmt.getLong(_columnIndexOfExerciseId).toInt()
    val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
    // REAL columns are read as Double and narrowed to Float for the entity.
    val _tmpIntroSecond: Float = _stmt.getDouble(_columnIndexOfIntroSecond).toFloat()
    val _tmpActivityDataType: String = _stmt.getText(_columnIndexOfActivityDataType)
    val _tmpActivityDataValue: Float = _stmt.getDouble(_columnIndexOfActivityDataValue).toFloat()
    return WorkoutBlockToExerciseJoin(_tmpWorkoutBlockId,_tmpExerciseId,_tmpPosition,_tmpIntroSecond,_tmpActivityDataType,_tmpActivityDataValue)
  }

  /**
   * Reads one `exercises` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readExerciseEntity(_stmt: SQLiteStatement): ExerciseEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
    val _columnIndexOfActivityType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _columnIndexOfPace: Int = getColumnIndexOrThrow(_stmt, "pace")
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpName: String = _stmt.getText(_columnIndexOfName)
    val _tmpPreview: String = _stmt.getText(_columnIndexOfPreview)
    val _tmpActivityType: String = _stmt.getText(_columnIndexOfActivityType)
    // pace is the only nullable column read here; SQL NULL becomes a Kotlin null rather than 0.0.
    val _tmpPace: Double? = if (_stmt.isNull(_columnIndexOfPace)) null else _stmt.getDouble(_columnIndexOfPace)
    return ExerciseEntity(_tmpId,_tmpName,_tmpPreview,_tmpActivityType,_tmpPace)
  }

  /**
   * Static helper on the class; it holds no state and is reached without an instance.
   */
  public companion object {
    /**
     * The converters are created here directly, so the database builder does not need to supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
