/*
 * Implements the UserDao read and write operations against the `users` table of a RoomDatabase.
 * The constructor builds three statement adapters: an insert that ignores conflicts, an insert
 * that replaces conflicting rows, and an update matched on id. All three bind the same sixteen
 * UserEntity columns in the same order. Each write method runs one adapter through
 * performSuspending, and the three composite methods run the base class logic inside one
 * transaction. Reads are returned as Flows tied to the `users` table, so they run again after
 * writes to it, and each read yields at most one row.
 */
package com.zenlevan.user.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ClassName", "LocalVariableName", "RedundantSuppression", "PrivatePropertyName", "LocalPropertyName")
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao() {
  /**
   * This is the single database handle passed to every performSuspending,
   * performInTransactionSuspending and createFlow call in this class, so all of its operations
   * share one connection pool and one invalidation tracker.
   */
  private val __db: RoomDatabase

  /**
   * Backs insert: with OR IGNORE, a row that would break a uniqueness or primary-key constraint is
   * skipped and no error is raised.
   */
  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  /**
   * Backs insertOrReplace: with OR REPLACE, SQLite deletes any row that conflicts on a unique or
   * primary key and then writes this entity in its place.
   */
  private val __insertAdapterOfUserEntity_1: EntityInsertAdapter<UserEntity>

  /**
   * Backs update: with OR ABORT, a constraint conflict aborts the statement; rows are matched on
   * the entity id.
   */
  private val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // Placeholders 1 to 16 follow this column list, and bind below fills them in exactly that
      // order, so adding or moving a column means changing both the query and bind together.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `users` (`id`,`birthday`,`gender`,`units`,`weight`,`height`,`fitnessLevel`,`email`,`name`,`water_goal`,`platform`,`payment_platform`,`has_password`,`has_extra_purchases`,`is_plan_setup`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable property is bound as SQL NULL when it is null. Other values are widened to
      // SQLite storage types: Int becomes Long, and Boolean becomes 0 or 1.
      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        // id is a non-null Int, so it is bound directly without a null branch.
        statement.bindLong(1, entity.id.toLong())
        val _tmpBirthday: Long? = entity.birthday
        if (_tmpBirthday == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpBirthday)
        }
        val _tmpGender: String? = entity.gender
        if (_tmpGender == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpGender)
        }
        val _tmpUnits: String? = entity.units
        if (_tmpUnits == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUnits)
        }
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpWeight)
        }
        val _tmpHeight: Double? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpHeight)
        }
        val _tmpFitnessLevel: String? = entity.fitnessLevel
        if (_tmpFitnessLevel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFitnessLevel)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEmail)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpName)
        }
        val _tmpWaterGoal: Int? = entity.waterGoal
        if (_tmpWaterGoal == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpWaterGoal.toLong())
        }
        val _tmpPlatform: Int? = entity.platform
        if (_tmpPlatform == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPlatform.toLong())
        }
        val _tmpPaymentPlatform: Int? = entity.paymentPlatform
        if (_tmpPaymentPlatform == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPaymentPlatform.toLong())
        }
        val _tmpHasPassword: Boolean? = entity.hasPassword
        // hasPassword keeps three states: null is bound as NULL, true as 1 and false as 0.
        // getCurrentUser reverses this mapping with a nonzero test.
        val _tmp: Int? = _tmpHasPassword?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp.toLong())
        }
        // hasExtraPurchases and isPlanSetup are non-null, so they are always bound as 0 or 1 and
        // never as NULL.
        val _tmp_1: Int = if (entity.hasExtraPurchases) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPlanSetup) 1 else 0
        statement.bindLong(15, _tmp_2.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCreatedAt)
        }
      }
    }
    // Binds exactly as the IGNORE adapter does; only the conflict clause differs. A change to one
    // bind must be copied here and into the update adapter.
    this.__insertAdapterOfUserEntity_1 = object : EntityInsertAdapter<UserEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `users` (`id`,`birthday`,`gender`,`units`,`weight`,`height`,`fitnessLevel`,`email`,`name`,`water_goal`,`platform`,`payment_platform`,`has_password`,`has_extra_purchases`,`is_plan_setup`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpBirthday: Long? = entity.birthday
        if (_tmpBirthday == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpBirthday)
        }
        val _tmpGender: String? = entity.gender
        if (_tmpGender == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpGender)
        }
        val _tmpUnits: String? = entity.units
        if (_tmpUnits == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUnits)
        }
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpWeight)
        }
        val _tmpHeight: Double? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpHeight)
        }
        val _tmpFitnessLevel: String? = entity.fitnessLevel
        if (_tmpFitnessLevel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFitnessLevel)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEmail)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpName)
        }
        val _tmpWaterGoal: Int? = entity.waterGoal
        if (_tmpWaterGoal == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpWaterGoal.toLong())
        }
        val _tmpPlatform: Int? = entity.platform
        if (_tmpPlatform == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPlatform.toLong())
        }
        val _tmpPaymentPlatform: Int? = entity.paymentPlatform
        if (_tmpPaymentPlatform == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPaymentPlatform.toLong())
        }
        val _tmpHasPassword: Boolean? = entity.hasPassword
        val _tmp: Int? = _tmpHasPassword?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp.toLong())
        }
        val _tmp_1: Int = if (entity.hasExtraPurchases) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPlanSetup) 1 else 0
        statement.bindLong(15, _tmp_2.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCreatedAt)
        }
      }
    }
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // `id` appears both in SET (placeholder 1) and in WHERE (placeholder 17). Both receive the
      // same entity id, so the matched row keeps its key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `users` SET `id` = ?,`birthday` = ?,`gender` = ?,`units` = ?,`weight` = ?,`height` = ?,`fitnessLevel` = ?,`email` = ?,`name` = ?,`water_goal` = ?,`platform` = ?,`payment_platform` = ?,`has_password` = ?,`has_extra_purchases` = ?,`is_plan_setup` = ?,`created_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpBirthday: Long? = entity.birthday
        if (_tmpBirthday == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpBirthday)
        }
        val _tmpGender: String? = entity.gender
        if (_tmpGender == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpGender)
        }
        val _tmpUnits: String? = entity.units
        if (_tmpUnits == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUnits)
        }
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpWeight)
        }
        val _tmpHeight: Double? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpHeight)
        }
        val _tmpFitnessLevel: String? = entity.fitnessLevel
        if (_tmpFitnessLevel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFitnessLevel)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEmail)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpName)
        }
        val _tmpWaterGoal: Int? = entity.waterGoal
        if (_tmpWaterGoal == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpWaterGoal.toLong())
        }
        val _tmpPlatform: Int? = entity.platform
        if (_tmpPlatform == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPlatform.toLong())
        }
        val _tmpPaymentPlatform: Int? = entity.paymentPlatform
        if (_tmpPaymentPlatform == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPaymentPlatform.toLong())
        }
        val _tmpHasPassword: Boolean? = entity.hasPassword
        val _tmp: Int? = _tmpHasPassword?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp.toLong())
        }
        val _tmp_1: Int = if (entity.hasExtraPurchases) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPlanSetup) 1 else 0
        statement.bindLong(15, _tmp_2.toLong())
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCreatedAt)
        }
        // This is the WHERE placeholder. Left unbound it would be NULL, and `id = NULL` matches no
        // row, so the update would silently change nothing.
        statement.bindLong(17, entity.id.toLong())
      }
    }
  }

  /**
   * The arguments (false, true) make this a writable call that runs inside a transaction. The
   * result is the row id that SQLite reports for the insert.
   */
  public override suspend fun insert(value: UserEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserEntity.insertAndReturnId(_connection, value)
  }

  /**
   * All entities are inserted within one transaction, and one id is returned per input entity, in
   * input order.
   */
  public override suspend fun insert(values: List<UserEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserEntity.insertAndReturnIdsList(_connection, values)
  }

  /**
   * Uses the OR REPLACE adapter, so an existing row with the same key is overwritten instead of
   * kept.
   */
  public override suspend fun insertOrReplace(value: UserEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<UserEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserEntity_1.insertAndReturnIdsList(_connection, values)
  }

  /**
   * An entity whose id matches no row updates nothing and raises no error; the affected-row count
   * is discarded.
   */
  public override suspend fun update(value: UserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserEntity.handle(_connection, value)
  }

  /**
   * Each entity in the list is handled in turn within one transaction, so a failure on any of them
   * rolls back all of them.
   */
  public override suspend fun update(values: List<UserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserEntity.handleMultiple(_connection, values)
  }

  // The following run the base class implementations inside a single transaction.
  public override suspend fun insertOrUpdate(value: UserEntity): Unit = performInTransactionSuspending(__db) {
    // super@UserDao_Impl calls the UserDao body rather than this override. Any DAO calls that body
    // makes join the surrounding transaction, so they commit or roll back together.
    super@UserDao_Impl.insertOrUpdate(value)
  }

  public override suspend fun insertOrUpdate(values: List<UserEntity>): Unit = performInTransactionSuspending(__db) {
    // The list version follows the same pattern: every entity's work shares one transaction.
    super@UserDao_Impl.insertOrUpdate(values)
  }

  public override suspend fun insertWithClear(userEntity: UserEntity): Unit = performInTransactionSuspending(__db) {
    // The base body runs inside one transaction, so if any step fails, the earlier steps are
    // rolled back as well.
    super@UserDao_Impl.insertWithClear(userEntity)
  }

  public override fun getCurrentUser(): Flow<UserEntity?> {
    // LIMIT 1 without ORDER BY returns whichever row SQLite produces first. If several rows exist,
    // the query does not fix which one comes back.
    val _sql: String = "SELECT `users`.`id` AS `id`, `users`.`birthday` AS `birthday`, `users`.`gender` AS `gender`, `users`.`units` AS `units`, `users`.`weight` AS `weight`, `users`.`height` AS `height`, `users`.`fitnessLevel` AS `fitnessLevel`, `users`.`email` AS `email`, `users`.`name` AS `name`, `users`.`water_goal` AS `water_goal`, `users`.`platform` AS `platform`, `users`.`payment_platform` AS `payment_platform`, `users`.`has_password` AS `has_password`, `users`.`has_extra_purchases` AS `has_extra_purchases`, `users`.`is_plan_setup` AS `is_plan_setup`, `users`.`created_at` AS `created_at` FROM users LIMIT 1"
    // Passing "users" as the observed table makes the block run again and emit again after each
    // committed write to that table, including deleteAll. The false argument means the read is not
    // wrapped in a transaction.
    return createFlow(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes 0 to 15 come from the position of each column in the SELECT, not from a
        // lookup by name. Reordering the SELECT without changing these values would read the wrong
        // columns.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfBirthday: Int = 1
        val _columnIndexOfGender: Int = 2
        val _columnIndexOfUnits: Int = 3
        val _columnIndexOfWeight: Int = 4
        val _columnIndexOfHeight: Int = 5
        val _columnIndexOfFitnessLevel: Int = 6
        val _columnIndexOfEmail: Int = 7
        val _columnIndexOfName: Int = 8
        val _columnIndexOfWaterGoal: Int = 9
        val _columnIndexOfPlatform: Int = 10
        val _columnIndexOfPaymentPlatform: Int = 11
        val _columnIndexOfHasPassword: Int = 12
        val _columnIndexOfHasExtraPurchases: Int = 13
        val _columnIndexOfIsPlanSetup: Int = 14
        val _columnIndexOfCreatedAt: Int = 15
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpBirthday: Long?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmpBirthday = null
          } else {
            _tmpBirthday = _stmt.getLong(_columnIndexOfBirthday)
          }
          val _tmpGender: String?
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender)
          }
          val _tmpUnits: String?
          if (_stmt.isNull(_columnIndexOfUnits)) {
            _tmpUnits = null
          } else {
            _tmpUnits = _stmt.getText(_columnIndexOfUnits)
          }
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Double?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getDouble(_columnIndexOfHeight)
          }
          val _tmpFitnessLevel: String?
          if (_stmt.isNull(_columnIndexOfFitnessLevel)) {
            _tmpFitnessLevel = null
          } else {
            _tmpFitnessLevel = _stmt.getText(_columnIndexOfFitnessLevel)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpWaterGoal: Int?
          if (_stmt.isNull(_columnIndexOfWaterGoal)) {
            _tmpWaterGoal = null
          } else {
            _tmpWaterGoal = _stmt.getLong(_columnIndexOfWaterGoal).toInt()
          }
          val _tmpPlatform: Int?
          if (_stmt.isNull(_columnIndexOfPlatform)) {
            _tmpPlatform = null
          } else {
            _tmpPlatform = _stmt.getLong(_columnIndexOfPlatform).toInt()
          }
          val _tmpPaymentPlatform: Int?
          if (_stmt.isNull(_columnIndexOfPaymentPlatform)) {
            _tmpPaymentPlatform = null
          } else {
            _tmpPaymentPlatform = _stmt.getLong(_columnIndexOfPaymentPlatform).toInt()
          }
          val _tmpHasPassword: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfHasPassword)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfHasPassword).toInt()
          }
          // Any nonzero stored value reads back as true (for example 2 becomes true), 0 becomes
          // false, and NULL stays null.
          _tmpHasPassword = _tmp?.let { it != 0 }
          val _tmpHasExtraPurchases: Boolean
          val _tmp_1: Int
          // There is no isNull check here. SQLite returns 0 for a NULL integer column, so a NULL
          // in this column or in is_plan_setup reads back as false.
          _tmp_1 = _stmt.getLong(_columnIndexOfHasExtraPurchases).toInt()
          _tmpHasExtraPurchases = _tmp_1 != 0
          val _tmpIsPlanSetup: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPlanSetup).toInt()
          _tmpIsPlanSetup = _tmp_2 != 0
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // Arguments are positional and must follow the order of the UserEntity constructor
          // parameters, which matches the column order above.
          _result = UserEntity(_tmpId,_tmpBirthday,_tmpGender,_tmpUnits,_tmpWeight,_tmpHeight,_tmpFitnessLevel,_tmpEmail,_tmpName,_tmpWaterGoal,_tmpPlatform,_tmpPaymentPlatform,_tmpHasPassword,_tmpHasExtraPurchases,_tmpIsPlanSetup,_tmpCreatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when reading a column throws.
        _stmt.close()
      }
    }
  }

  public override fun getCurrentUserIdFlow(): Flow<Int?> {
    // The Flow emits the id of the first row, or null when the table is empty, and runs again
    // after each change to `users`.
    val _sql: String = "SELECT id FROM users LIMIT 1"
    return createFlow(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM users"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // DELETE produces no result rows, so a single step() runs the whole statement. Because the
        // call goes through the database, Flows observing `users` run again and then emit null.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps to a built-in SQLite type, so the database needs
     * no TypeConverter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
