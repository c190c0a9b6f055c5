package tech.torravel.fitapps_meal_planner.`data`.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_meal_planner.`data`.local.db.entity.plan.UserPlannedMealsEntity
import tech.torravel.fitapps_meal_planner.`data`.local.db.entity.recipes.RecipeEntity
import tech.torravel.fitapps_meal_planner.`data`.local.db.projection.UserPlannedMealsProjection

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class UserPlannedMealsDao_Impl(
  __db: RoomDatabase,
) : UserPlannedMealsDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserPlannedMealsEntity: EntityInsertAdapter<UserPlannedMealsEntity>

  private val __insertAdapterOfUserPlannedMealsEntity_1: EntityInsertAdapter<UserPlannedMealsEntity>

  private val __updateAdapterOfUserPlannedMealsEntity: EntityDeleteOrUpdateAdapter<UserPlannedMealsEntity>

  private val __recipeDao: RecipeDao_Impl = RecipeDao_Impl(__db)

  init {
    this.__db = __db
    this.__insertAdapterOfUserPlannedMealsEntity = object : EntityInsertAdapter<UserPlannedMealsEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `user_planned_meals` (`date`,`meal_type`,`recipe_id`,`index`,`id`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlannedMealsEntity) {
        __bindUserPlannedMealsEntity(statement, entity)
      }
    }
    this.__insertAdapterOfUserPlannedMealsEntity_1 = object : EntityInsertAdapter<UserPlannedMealsEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_planned_meals` (`date`,`meal_type`,`recipe_id`,`index`,`id`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlannedMealsEntity) {
        __bindUserPlannedMealsEntity(statement, entity)
      }
    }
    this.__updateAdapterOfUserPlannedMealsEntity = object : EntityDeleteOrUpdateAdapter<UserPlannedMealsEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user_planned_meals` SET `date` = ?,`meal_type` = ?,`recipe_id` = ?,`index` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlannedMealsEntity) {
        __bindUserPlannedMealsEntity(statement, entity)
        statement.bindText(6, entity.id)
      }
    }
  }

  private fun __bindUserPlannedMealsEntity(statement: SQLiteStatement, entity: UserPlannedMealsEntity) {
    statement.bindText(1, entity.date)
    statement.bindText(2, entity.mealType)
    statement.bindLong(3, entity.recipeId.toLong())
    statement.bindLong(4, entity.index.toLong())
    statement.bindText(5, entity.id)
  }

  public override suspend fun insert(`value`: UserPlannedMealsEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserPlannedMealsEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<UserPlannedMealsEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserPlannedMealsEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(`value`: UserPlannedMealsEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserPlannedMealsEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<UserPlannedMealsEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserPlannedMealsEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: UserPlannedMealsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserPlannedMealsEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<UserPlannedMealsEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserPlannedMealsEntity.handleMultiple(_connection, values)
  }

  public override fun getUserMealPlanByDateFlow(date: String): Flow<List<UserPlannedMealsProjection>> {
    val _sql: String = "\n        SELECT user_planned_meals.id, user_planned_meals.recipe_id, \n        recipes_cache.image_url AS recipe_image_url,\n        recipes_cache.title AS recipe_title\n        FROM user_planned_meals\n        LEFT JOIN recipes_cache ON recipes_cache.id = user_planned_meals.recipe_id\n        WHERE user_planned_meals.date = ?\n        "
    return createFlow(__db, true, arrayOf("user_planned_meals", "recipes_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, date)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(_stmt, "recipe_id")
        val _ids: MutableList<String> = mutableListOf()
        val _recipeIds: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          _ids.add(_stmt.getText(_columnIndexOfId))
          _recipeIds.add(_stmt.getLong(_columnIndexOfRecipeId).toInt())
        }
        // The selected columns do not cover the embedded row, so it is fetched by id, as the
        // recipe is through its relation.
        val _rows: Map<String, UserPlannedMealsEntity> = __fetchPlannedMeals(_connection, _ids)
        val _recipes: Map<Int, RecipeEntity> = __recipeDao.__fetchRecipes(_connection, _recipeIds)
        val _result: MutableList<UserPlannedMealsProjection> = mutableListOf()
        for (_i in _ids.indices) {
          val _data: UserPlannedMealsEntity = _rows[_ids[_i]] ?: continue
          val _recipe: RecipeEntity = _recipes[_recipeIds[_i]]
              ?: error("Relationship item 'recipeEntity' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'recipe_id' and entityColumn named 'id'.")
          _result.add(UserPlannedMealsProjection(_data, _recipe))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __fetchPlannedMeals(_connection: SQLiteConnection, _keys: List<String>): Map<String, UserPlannedMealsEntity> {
    val _map: MutableMap<String, UserPlannedMealsEntity> = mutableMapOf()
    for (_chunk: List<String> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `user_planned_meals` WHERE `id` IN (")
      appendPlaceholders(_stringBuilder, _chunk.size)
      _stringBuilder.append(")")
      val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
      try {
        var _argIndex: Int = 1
        for (_item: String in _chunk) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        for (_item: UserPlannedMealsEntity in __readList(_stmt)) {
          _map.put(_item.id, _item)
        }
      } finally {
        _stmt.close()
      }
    }
    return _map
  }

  public override fun getUserMealPlanByDate(date: String): List<UserPlannedMealsEntity> {
    val _sql: String = "SELECT * FROM user_planned_meals WHERE date = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, date)
        __readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }
  public override suspend fun clearTable() {
    val _sql: String = "DELETE FROM user_planned_meals"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __readList(_stmt: SQLiteStatement): List<UserPlannedMealsEntity> {
    val _result: MutableList<UserPlannedMealsEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(__entityStatementConverter_UserPlannedMealsEntity(_stmt))
    }
    return _result
  }

  private fun __entityStatementConverter_UserPlannedMealsEntity(statement: SQLiteStatement): UserPlannedMealsEntity {
    val _columnIndexOfDate: Int = getColumnIndexOrThrow(statement, "date")
    val _tmpDate = statement.getText(_columnIndexOfDate)
    val _columnIndexOfMealType: Int = getColumnIndexOrThrow(statement, "meal_type")
    val _tmpMealType = statement.getText(_columnIndexOfMealType)
    val _columnIndexOfRecipeId: Int = getColumnIndexOrThrow(statement, "recipe_id")
    val _tmpRecipeId = statement.getLong(_columnIndexOfRecipeId).toInt()
    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(statement, "index")
    val _tmpIndex = statement.getLong(_columnIndexOfIndex).toInt()
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _tmpId = statement.getText(_columnIndexOfId)
    return UserPlannedMealsEntity(_tmpDate, _tmpMealType, _tmpRecipeId, _tmpIndex, _tmpId)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
