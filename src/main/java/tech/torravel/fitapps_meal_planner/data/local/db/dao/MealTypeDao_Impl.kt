package tech.torravel.fitapps_meal_planner.`data`.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_meal_planner.`data`.local.db.entity.diets.MealTypeEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class MealTypeDao_Impl(
  __db: RoomDatabase,
) : MealTypeDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfMealTypeEntity: EntityInsertAdapter<MealTypeEntity>

  private val __insertAdapterOfMealTypeEntity_1: EntityInsertAdapter<MealTypeEntity>

  private val __updateAdapterOfMealTypeEntity: EntityDeleteOrUpdateAdapter<MealTypeEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfMealTypeEntity = object : EntityInsertAdapter<MealTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `meal_types` (`slug`,`localized_name`,`locale`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MealTypeEntity) {
        __bindMealTypeEntity(statement, entity)
      }
    }
    this.__insertAdapterOfMealTypeEntity_1 = object : EntityInsertAdapter<MealTypeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `meal_types` (`slug`,`localized_name`,`locale`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MealTypeEntity) {
        __bindMealTypeEntity(statement, entity)
      }
    }
    this.__updateAdapterOfMealTypeEntity = object : EntityDeleteOrUpdateAdapter<MealTypeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `meal_types` SET `slug` = ?,`localized_name` = ?,`locale` = ? WHERE `slug` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MealTypeEntity) {
        __bindMealTypeEntity(statement, entity)
        statement.bindText(4, entity.slug)
      }
    }
  }

  private fun __bindMealTypeEntity(statement: SQLiteStatement, entity: MealTypeEntity) {
    statement.bindText(1, entity.slug)
    statement.bindText(2, entity.localizedName)
    statement.bindText(3, entity.locale)
  }

  public override suspend fun insert(`value`: MealTypeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMealTypeEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<MealTypeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMealTypeEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(`value`: MealTypeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMealTypeEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<MealTypeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMealTypeEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: MealTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMealTypeEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<MealTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMealTypeEntity.handleMultiple(_connection, values)
  }

  public override suspend fun getAll(): List<MealTypeEntity> {
    val _sql: String = "SELECT * FROM meal_types"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }
  public override suspend fun clearTable() {
    val _sql: String = "DELETE FROM meal_types"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __readList(_stmt: SQLiteStatement): List<MealTypeEntity> {
    val _result: MutableList<MealTypeEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(__entityStatementConverter_MealTypeEntity(_stmt))
    }
    return _result
  }

  private fun __entityStatementConverter_MealTypeEntity(statement: SQLiteStatement): MealTypeEntity {
    val _columnIndexOfSlug: Int = getColumnIndexOrThrow(statement, "slug")
    val _tmpSlug = statement.getText(_columnIndexOfSlug)
    val _columnIndexOfLocalizedName: Int = getColumnIndexOrThrow(statement, "localized_name")
    val _tmpLocalizedName = statement.getText(_columnIndexOfLocalizedName)
    val _columnIndexOfLocale: Int = getColumnIndexOrThrow(statement, "locale")
    val _tmpLocale = statement.getText(_columnIndexOfLocale)
    return MealTypeEntity(_tmpSlug, _tmpLocalizedName, _tmpLocale)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
