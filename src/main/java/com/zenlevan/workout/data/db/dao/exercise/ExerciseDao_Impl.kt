/*
 * Persists `exercises` rows for ExerciseEntity and can clear the table, using Room's connection
 * API. init builds three statement adapters: insert-ignore, insert-replace and update. Each write
 * method passes its entity or list to one of them on a writable connection inside a transaction.
 * Nullable pace is bound as SQL NULL or as a double, and the other fields are bound as text or
 * long.
 */
package com.zenlevan.workout.data.db.dao.exercise

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.workout.data.db.entity.exercise.ExerciseEntity
import kotlin.reflect.KClass

/**
 * Implements ExerciseDao against __db; `activityType` is stored in the column `type`.
 */
@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class ExerciseDao_Impl(
  __db: RoomDatabase,
) : ExerciseDao() {
  /**
   * The Room database every method opens its connection from; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Used by both insert overloads.
   */
  private val __insertAdapterOfExerciseEntity: EntityInsertAdapter<ExerciseEntity>

  /**
   * Used by both insertOrReplace overloads.
   */
  private val __insertAdapterOfExerciseEntity_1: EntityInsertAdapter<ExerciseEntity>

  /**
   * Used by both update overloads.
   */
  private val __updateAdapterOfExerciseEntity: EntityDeleteOrUpdateAdapter<ExerciseEntity>

  init {
    this.__db = __db
    // On a conflicting row the existing row is kept; insertAndReturnId then yields -1.
    this.__insertAdapterOfExerciseEntity = object : EntityInsertAdapter<ExerciseEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `exercises` (`id`,`name`,`preview`,`type`,`pace`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExerciseEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.preview)
        statement.bindText(4, entity.activityType)
        // A null pace is stored as SQL NULL; any other value is bound as a double.
        val _tmp_5: Double? = entity.pace
        if (_tmp_5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmp_5)
        }
      }
    }
    // On conflict the existing row is deleted and the new one inserted in its place.
    this.__insertAdapterOfExerciseEntity_1 = object : EntityInsertAdapter<ExerciseEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `exercises` (`id`,`name`,`preview`,`type`,`pace`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExerciseEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.preview)
        statement.bindText(4, entity.activityType)
        val _tmp_5: Double? = entity.pace
        if (_tmp_5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmp_5)
        }
      }
    }
    // The WHERE parameters reuse the key of the entity itself, so an entity whose key is absent updates nothing.
    this.__updateAdapterOfExerciseEntity = object : EntityDeleteOrUpdateAdapter<ExerciseEntity>() {
      // `id` is set to the entity's own id, and parameter 6 repeats it in the WHERE clause, so
      // this statement never changes a row's key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `exercises` SET `id` = ?,`name` = ?,`preview` = ?,`type` = ?,`pace` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExerciseEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.preview)
        statement.bindText(4, entity.activityType)
        val _tmp_5: Double? = entity.pace
        if (_tmp_5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmp_5)
        }
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * Writes run with isReadOnly false inside a transaction, so a list write commits or rolls back as a whole.
   */
  public override suspend fun insert(value: ExerciseEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExerciseEntity.insertAndReturnId(_connection, value)
  }

  /**
   * Row ids come back in input order, with -1 where IGNORE skipped a conflicting entity; an empty
   * list returns an empty list.
   */
  public override suspend fun insert(values: List<ExerciseEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExerciseEntity.insertAndReturnIdsList(_connection, values)
  }

  /**
   * REPLACE removes a conflicting row before inserting, so the id returned is the new row's.
   */
  public override suspend fun insertOrReplace(value: ExerciseEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExerciseEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<ExerciseEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfExerciseEntity_1.insertAndReturnIdsList(_connection, values)
  }

  /**
   * UPDATE OR ABORT turns a constraint violation into an exception; nothing reports whether a row
   * matched.
   */
  public override suspend fun update(`value`: ExerciseEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfExerciseEntity.handle(_connection, value)
  }

  /**
   * Each entity is updated in turn within one transaction, so a failure undoes the earlier updates
   * of the same call.
   */
  public override suspend fun update(values: List<ExerciseEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfExerciseEntity.handleMultiple(_connection, values)
  }

  /**
   * Runs the base insert-or-update steps in one transaction so they commit together.
   */
  public override suspend fun insertOrUpdate(`value`: ExerciseEntity): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(value)
  }

  /**
   * The whole list runs through super in a single transaction, so one failing item rolls back the
   * writes of the other items in the call.
   */
  public override suspend fun insertOrUpdate(values: List<ExerciseEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  /**
   * Deletes every exercise row inside a write transaction.
   */
  public override suspend fun removeAll() {
    val _sql: String = "DELETE FROM exercises"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // One step executes the DELETE because it yields no rows; the finally block closes the
        // statement even if the step throws.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The converters are created here directly, so the database builder does not need to supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
