/*
 * Stores and loads TrainingGoalEntity rows in the training_goal table through Room's statement
 * API. The three adapters built in init share bindEntity, each write method runs one of them
 * inside performSuspending, and insertOrUpdate instead runs the base class logic in one
 * transaction. Reads prepare a query, step through the rows and map each with readEntity, which
 * uses the same converter instances as the writes for the three list columns.
 */
package com.zenlevan.plan.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenlevan.core.converter.ListWithIntsConverter
import com.zenlevan.plan.data.db.entity.TrainingGoalEntity

import kotlin.reflect.KClass

import tech.torravel.fitapps_database_helper.converter.StringListConverter

@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
public class TrainingGoalDao_Impl(
  __db: RoomDatabase,
) : TrainingGoalDao() {
  private val __db: RoomDatabase

  private val __stringListConverter: StringListConverter = StringListConverter()

  private val __listWithIntsConverter: ListWithIntsConverter = ListWithIntsConverter()

  /**
   * Backs insert: OR IGNORE skips a row that conflicts with a constraint instead of raising an
   * error.
   */
  private val __insertAdapterOfTrainingGoalEntity: EntityInsertAdapter<TrainingGoalEntity>

  /**
   * Backs insertOrReplace: REPLACE removes the conflicting row and writes the new one in its
   * place.
   */
  private val __insertOrReplaceAdapterOfTrainingGoalEntity: EntityInsertAdapter<TrainingGoalEntity>

  /**
   * Backs update: OR ABORT stops this statement with an error when a constraint fails.
   */
  private val __updateAdapterOfTrainingGoalEntity: EntityDeleteOrUpdateAdapter<TrainingGoalEntity>
  /**
   * All adapters bind positions 1 to 8 in the order id, internal_name, name, description, preview,
   * required_tasks, required_workouts_id, recommended_workouts_id. The lists are stored as
   * comma-separated text; a null or empty list is stored as NULL.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfTrainingGoalEntity = object : EntityInsertAdapter<TrainingGoalEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `training_goal` (`id`,`internal_name`,`name`,`description`,`preview`,`required_tasks`,`required_workouts_id`,`recommended_workouts_id`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrainingGoalEntity) {
        bindEntity(statement, entity)
      }
    }
    this.__insertOrReplaceAdapterOfTrainingGoalEntity = object :
        EntityInsertAdapter<TrainingGoalEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `training_goal` (`id`,`internal_name`,`name`,`description`,`preview`,`required_tasks`,`required_workouts_id`,`recommended_workouts_id`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrainingGoalEntity) {
        bindEntity(statement, entity)
      }
    }
    this.__updateAdapterOfTrainingGoalEntity = object :
        EntityDeleteOrUpdateAdapter<TrainingGoalEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `training_goal` SET `id` = ?,`internal_name` = ?,`name` = ?,`description` = ?,`preview` = ?,`required_tasks` = ?,`required_workouts_id` = ?,`recommended_workouts_id` = ? WHERE `id` = ?"

      // Position 1 and position 9 both receive entity.id, so an update matches the row by id and
      // leaves the key unchanged; an id with no row changes nothing.
      protected override fun bind(statement: SQLiteStatement, entity: TrainingGoalEntity) {
        bindEntity(statement, entity)
        // Position 9 is the WHERE key.
        statement.bindLong(9, entity.id.toLong())
      }
    }
  }

  /**
   * The positions follow the column list shared by all three queries, so reordering columns in the
   * SQL needs the same change here. internalName, name and preview go in as non-null text;
   * description and the converter outputs may be null.
   */
  private fun bindEntity(statement: SQLiteStatement, entity: TrainingGoalEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.internalName)
    statement.bindText(3, entity.name)
    bindNullableText(statement, 4, entity.description)
    statement.bindText(5, entity.preview)
    bindNullableText(statement, 6, __stringListConverter.toString(entity.requiredTasks))
    bindNullableText(statement, 7, __listWithIntsConverter.toString(entity.requiredWorkoutsId))
    bindNullableText(statement, 8, __listWithIntsConverter.toString(entity.recommendedWorkoutsId))
  }

  /**
   * SQLiteStatement.bindText takes a non-null String, so null goes through bindNull and is stored
   * as SQL NULL.
   */
  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  /**
   * performSuspending with isReadOnly false and inTransaction true runs each write in its own
   * transaction, so a failure partway through a list form rolls back the rows already written by
   * that call.
   */
  public override suspend fun insert(value: TrainingGoalEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __insertAdapterOfTrainingGoalEntity.insertAndReturnId(_connection, value)
  }

  /**
   * The returned ids line up with the input list, one per entity.
   */
  public override suspend fun insert(values: List<TrainingGoalEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfTrainingGoalEntity.insertAndReturnIdsList(_connection,
        values)
  }

  public override suspend fun insertOrReplace(value: TrainingGoalEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertOrReplaceAdapterOfTrainingGoalEntity.insertAndReturnId(_connection,
        value)
  }

  public override suspend fun insertOrReplace(values: List<TrainingGoalEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertOrReplaceAdapterOfTrainingGoalEntity.insertAndReturnIdsList(_connection,
        values)
  }

  /**
   * The changed-row count from handle is not passed on, so an entity whose id has no row completes
   * without an error.
   */
  public override suspend fun update(value: TrainingGoalEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTrainingGoalEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<TrainingGoalEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTrainingGoalEntity.handleMultiple(_connection, values)
  }

  /**
   * The base class logic runs inside performInTransactionSuspending, so the statements it issues
   * commit together or roll back together on an exception.
   */
  public override suspend fun insertOrUpdate(value: TrainingGoalEntity): Unit =
      performInTransactionSuspending(__db) {
    super@TrainingGoalDao_Impl.insertOrUpdate(value)
  }

  public override suspend fun insertOrUpdate(values: List<TrainingGoalEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@TrainingGoalDao_Impl.insertOrUpdate(values)
  }

  public override suspend fun getTrainingGoals(): List<TrainingGoalEntity> {
    val _sql: String = "SELECT * FROM training_goal"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<TrainingGoalEntity> = mutableListOf()
        // step() returns false once no row is left, so an empty table gives an empty list; the
        // query runs with isReadOnly true.
        while (_stmt.step()) {
          _result.add(readEntity(_stmt))
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when readEntity throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getTrainingGoalById(goalId: Int): TrainingGoalEntity? {
    val _sql: String = "SELECT * FROM training_goal WHERE id =?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // goalId fills the single placeholder at position 1.
        _stmt.bindLong(_argIndex, goalId.toLong())
        // Only the first row is mapped; a goalId with no row returns null.
        if (_stmt.step()) readEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM training_goal"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // One step() runs the DELETE, removing every row.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun readEntity(_stmt: SQLiteStatement): TrainingGoalEntity {
    // Indexes are looked up by column name, so SELECT * works in any column order, and a missing
    // column throws. This lookup runs again for every row read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfInternalName: Int = getColumnIndexOrThrow(_stmt, "internal_name")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
    val _columnIndexOfRequiredTasks: Int = getColumnIndexOrThrow(_stmt, "required_tasks")
    val _columnIndexOfRequiredWorkoutsId: Int = getColumnIndexOrThrow(_stmt, "required_workouts_id")
    val _columnIndexOfRecommendedWorkoutsId: Int =
        getColumnIndexOrThrow(_stmt, "recommended_workouts_id")
    // Arguments follow the TrainingGoalEntity constructor order. Nullable columns are checked with
    // isNull before reading, so SQL NULL becomes a null description or a null argument to
    // fromString; id is read as a long and narrowed with toInt.
    return TrainingGoalEntity(
      _stmt.getLong(_columnIndexOfId).toInt(),
      _stmt.getText(_columnIndexOfInternalName),
      _stmt.getText(_columnIndexOfName),
      if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription),
      _stmt.getText(_columnIndexOfPreview),
      __stringListConverter.fromString(
        if (_stmt.isNull(_columnIndexOfRequiredTasks)) null else _stmt.getText(_columnIndexOfRequiredTasks)),
      __listWithIntsConverter.fromString(
        if (_stmt.isNull(_columnIndexOfRequiredWorkoutsId)) null else _stmt.getText(_columnIndexOfRequiredWorkoutsId)),
      __listWithIntsConverter.fromString(
        if (_stmt.isNull(_columnIndexOfRecommendedWorkoutsId)) null else _stmt.getText(_columnIndexOfRecommendedWorkoutsId)),
    )
  }

  public companion object {
    /**
     * Empty because the converters are created directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
