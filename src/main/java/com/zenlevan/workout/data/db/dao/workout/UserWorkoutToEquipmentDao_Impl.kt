package com.zenlevan.workout.data.db.dao.workout

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutToEquipmentJoin
import kotlin.reflect.KClass

/**
 * Implements UserWorkoutToEquipmentDao against __db; rows are keyed by (workout_id, equipment_id).
 */
@Suppress("ArrayInDataClass", "LocalVariableName", "RedundantSuppression", "SetterBackingFieldAssignment")
public class UserWorkoutToEquipmentDao_Impl(
  __db: RoomDatabase,
) : UserWorkoutToEquipmentDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserWorkoutToEquipmentJoin: EntityInsertAdapter<UserWorkoutToEquipmentJoin>

  private val __insertAdapterOfUserWorkoutToEquipmentJoin_1: EntityInsertAdapter<UserWorkoutToEquipmentJoin>

  private val __updateAdapterOfUserWorkoutToEquipmentJoin: EntityDeleteOrUpdateAdapter<UserWorkoutToEquipmentJoin>

  init {
    this.__db = __db
    // On a conflicting row the existing row is kept; insertAndReturnId then yields -1.
    this.__insertAdapterOfUserWorkoutToEquipmentJoin = object : EntityInsertAdapter<UserWorkoutToEquipmentJoin>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `user_workout_to_equipment_join` (`workout_id`,`equipment_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkoutToEquipmentJoin) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.equipmentId.toLong())
      }
    }
    // On conflict the existing row is deleted and the new one inserted in its place.
    this.__insertAdapterOfUserWorkoutToEquipmentJoin_1 = object : EntityInsertAdapter<UserWorkoutToEquipmentJoin>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_workout_to_equipment_join` (`workout_id`,`equipment_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkoutToEquipmentJoin) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.equipmentId.toLong())
      }
    }
    // The WHERE parameters reuse the key of the entity itself, so an entity whose key is absent updates nothing.
    this.__updateAdapterOfUserWorkoutToEquipmentJoin = object : EntityDeleteOrUpdateAdapter<UserWorkoutToEquipmentJoin>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `user_workout_to_equipment_join` SET `workout_id` = ?,`equipment_id` = ? WHERE `workout_id` = ? AND `equipment_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserWorkoutToEquipmentJoin) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.equipmentId.toLong())
        statement.bindLong(3, entity.workoutId.toLong())
        statement.bindLong(4, entity.equipmentId.toLong())
      }
    }
  }

  /**
   * Writes run with isReadOnly false inside a transaction, so a list write commits or rolls back as a whole.
   */
  public override suspend fun insert(value: UserWorkoutToEquipmentJoin): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutToEquipmentJoin.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<UserWorkoutToEquipmentJoin>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutToEquipmentJoin.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(value: UserWorkoutToEquipmentJoin): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutToEquipmentJoin_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<UserWorkoutToEquipmentJoin>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserWorkoutToEquipmentJoin_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: UserWorkoutToEquipmentJoin): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserWorkoutToEquipmentJoin.handle(_connection, value)
  }

  public override suspend fun update(values: List<UserWorkoutToEquipmentJoin>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserWorkoutToEquipmentJoin.handleMultiple(_connection, values)
  }

  /**
   * Runs the base insert-or-update steps in one transaction so they commit together.
   */
  public override suspend fun insertOrUpdate(`value`: UserWorkoutToEquipmentJoin): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(value)
  }

  public override suspend fun insertOrUpdate(values: List<UserWorkoutToEquipmentJoin>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(values)
  }

  public override suspend fun getEquipmentsByWorkoutId(workout_id: Int): List<UserWorkoutToEquipmentJoin> {
    val _sql: String = "SELECT * FROM user_workout_to_equipment_join WHERE workout_id = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, workout_id.toLong())
        _argIndex++
        val _result: MutableList<UserWorkoutToEquipmentJoin> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readUserWorkoutToEquipmentJoin(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one `user_workout_to_equipment_join` row from the current position of [_stmt]; columns are looked up by name, so the
   * statement may select them in any order. A missing column throws.
   */
  private fun __readUserWorkoutToEquipmentJoin(_stmt: SQLiteStatement): UserWorkoutToEquipmentJoin {
    val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workout_id")
    val _columnIndexOfEquipmentId: Int = getColumnIndexOrThrow(_stmt, "equipment_id")
    val _tmpWorkoutId: Int = _stmt.getLong(_columnIndexOfWorkoutId).toInt()
    val _tmpEquipmentId: Int = _stmt.getLong(_columnIndexOfEquipmentId).toInt()
    return UserWorkoutToEquipmentJoin(_tmpWorkoutId,_tmpEquipmentId)
  }

  public companion object {
    /**
     * The converters are created here directly, so the database builder does not need to supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
