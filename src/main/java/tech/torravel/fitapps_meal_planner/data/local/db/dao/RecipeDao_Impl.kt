package tech.torravel.fitapps_meal_planner.`data`.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_meal_planner.`data`.local.db.NutrientsConverter
import tech.torravel.fitapps_meal_planner.`data`.local.db.entity.recipes.RecipeEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RecipeDao_Impl(
  __db: RoomDatabase,
) : RecipeDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecipeEntity: EntityInsertAdapter<RecipeEntity>

  private val __insertAdapterOfRecipeEntity_1: EntityInsertAdapter<RecipeEntity>

  private val __updateAdapterOfRecipeEntity: EntityDeleteOrUpdateAdapter<RecipeEntity>

  private val __nutrientsConverter: NutrientsConverter = NutrientsConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfRecipeEntity = object : EntityInsertAdapter<RecipeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `recipes_cache` (`id`,`title`,`service_name`,`image_url`,`meal_type`,`cooking_level`,`cooking_time`,`default_serving_size`,`is_favourite`,`updated_at`,`nutrients`,`serving_name`,`serving_weight`,`serving_size`,`recommended_serving_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecipeEntity) {
        __bindRecipeEntity(statement, entity)
      }
    }
    this.__insertAdapterOfRecipeEntity_1 = object : EntityInsertAdapter<RecipeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipes_cache` (`id`,`title`,`service_name`,`image_url`,`meal_type`,`cooking_level`,`cooking_time`,`default_serving_size`,`is_favourite`,`updated_at`,`nutrients`,`serving_name`,`serving_weight`,`serving_size`,`recommended_serving_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecipeEntity) {
        __bindRecipeEntity(statement, entity)
      }
    }
    this.__updateAdapterOfRecipeEntity = object : EntityDeleteOrUpdateAdapter<RecipeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `recipes_cache` SET `id` = ?,`title` = ?,`service_name` = ?,`image_url` = ?,`meal_type` = ?,`cooking_level` = ?,`cooking_time` = ?,`default_serving_size` = ?,`is_favourite` = ?,`updated_at` = ?,`nutrients` = ?,`serving_name` = ?,`serving_weight` = ?,`serving_size` = ?,`recommended_serving_size` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecipeEntity) {
        __bindRecipeEntity(statement, entity)
        statement.bindLong(16, entity.id.toLong())
      }
    }
  }

  private fun __bindRecipeEntity(statement: SQLiteStatement, entity: RecipeEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.serviceName)
    statement.bindText(4, entity.cover)
    val _tmp_5 = entity.mealType
    if (_tmp_5 == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmp_5)
    }
    statement.bindText(6, entity.cookingLevel)
    statement.bindLong(7, entity.cookingTime)
    statement.bindLong(8, entity.defaultServingSize.toLong())
    statement.bindLong(9, if (entity.isFavourite) 1L else 0L)
    statement.bindText(10, entity.updatedAt)
    val _tmp_11: String? = __nutrientsConverter.toString(entity.nutrientsPojo)
    if (_tmp_11 == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmp_11)
    }
    statement.bindText(12, entity.servingName)
    val _tmp_13 = entity.servingWeight
    if (_tmp_13 == null) {
      statement.bindNull(13)
    } else {
      statement.bindDouble(13, _tmp_13.toDouble())
    }
    statement.bindDouble(14, entity.servingSize.toDouble())
    val _tmp_15 = entity.recommendedServingSize
    if (_tmp_15 == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmp_15.toLong())
    }
  }

  public override suspend fun insert(`value`: RecipeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecipeEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<RecipeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecipeEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(`value`: RecipeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecipeEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<RecipeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecipeEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: RecipeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRecipeEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<RecipeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRecipeEntity.handleMultiple(_connection, values)
  }

  public override fun getRecipeByIdFlow(id: Int): Flow<RecipeEntity?> {
    val _sql: String = "SELECT * FROM recipes_cache WHERE id = ?"
    return createFlow(__db, true, arrayOf("recipes_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        __readList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }
  public override suspend fun updateRecipe(id: Int, isFavourite: Int) {
    val _sql: String = "UPDATE recipes_cache SET is_favourite = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, isFavourite.toLong())
        _stmt.bindLong(2, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
  public override fun getFavouriteRecipes(): Flow<List<RecipeEntity>> {
    val _sql: String = "SELECT * FROM recipes_cache WHERE is_favourite = 1"
    return createFlow(__db, true, arrayOf("recipes_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }
  public override suspend fun clearTable() {
    val _sql: String = "DELETE FROM recipes_cache"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  internal fun __fetchRecipes(_connection: SQLiteConnection, _keys: List<Int>): Map<Int, RecipeEntity> {
    val _map: MutableMap<Int, RecipeEntity> = mutableMapOf()
    for (_chunk: List<Int> in _keys.distinct().chunked(999)) {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM `recipes_cache` WHERE `id` IN (")
      appendPlaceholders(_stringBuilder, _chunk.size)
      _stringBuilder.append(")")
      val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
      try {
        var _argIndex: Int = 1
        for (_item: Int in _chunk) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        for (_item: RecipeEntity in __readList(_stmt)) {
          _map.put(_item.id, _item)
        }
      } finally {
        _stmt.close()
      }
    }
    return _map
  }

  private fun __readList(_stmt: SQLiteStatement): List<RecipeEntity> {
    val _result: MutableList<RecipeEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(__entityStatementConverter_RecipeEntity(_stmt))
    }
    return _result
  }

  private fun __entityStatementConverter_RecipeEntity(statement: SQLiteStatement): RecipeEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _tmpId = statement.getLong(_columnIndexOfId).toInt()
    val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "title")
    val _tmpName = statement.getText(_columnIndexOfName)
    val _columnIndexOfServiceName: Int = getColumnIndexOrThrow(statement, "service_name")
    val _tmpServiceName = statement.getText(_columnIndexOfServiceName)
    val _columnIndexOfCover: Int = getColumnIndexOrThrow(statement, "image_url")
    val _tmpCover = statement.getText(_columnIndexOfCover)
    val _columnIndexOfMealType: Int = getColumnIndexOrThrow(statement, "meal_type")
    val _tmpMealType = if (statement.isNull(_columnIndexOfMealType)) null else statement.getText(_columnIndexOfMealType)
    val _columnIndexOfCookingLevel: Int = getColumnIndexOrThrow(statement, "cooking_level")
    val _tmpCookingLevel = statement.getText(_columnIndexOfCookingLevel)
    val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(statement, "cooking_time")
    val _tmpCookingTime = statement.getLong(_columnIndexOfCookingTime)
    val _columnIndexOfDefaultServingSize: Int = getColumnIndexOrThrow(statement, "default_serving_size")
    val _tmpDefaultServingSize = statement.getLong(_columnIndexOfDefaultServingSize).toInt()
    val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(statement, "is_favourite")
    val _tmpIsFavourite = statement.getLong(_columnIndexOfIsFavourite) != 0L
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(statement, "updated_at")
    val _tmpUpdatedAt = statement.getText(_columnIndexOfUpdatedAt)
    val _columnIndexOfNutrientsPojo: Int = getColumnIndexOrThrow(statement, "nutrients")
    val _tmpNutrientsPojo = __nutrientsConverter.fromString(if (statement.isNull(_columnIndexOfNutrientsPojo)) null else statement.getText(_columnIndexOfNutrientsPojo))
        ?: error("Expected NON-NULL value for 'nutrients', but it was NULL.")
    val _columnIndexOfServingName: Int = getColumnIndexOrThrow(statement, "serving_name")
    val _tmpServingName = statement.getText(_columnIndexOfServingName)
    val _columnIndexOfServingWeight: Int = getColumnIndexOrThrow(statement, "serving_weight")
    val _tmpServingWeight = if (statement.isNull(_columnIndexOfServingWeight)) null else statement.getDouble(_columnIndexOfServingWeight).toFloat()
    val _columnIndexOfServingSize: Int = getColumnIndexOrThrow(statement, "serving_size")
    val _tmpServingSize = statement.getDouble(_columnIndexOfServingSize).toFloat()
    val _columnIndexOfRecommendedServingSize: Int = getColumnIndexOrThrow(statement, "recommended_serving_size")
    val _tmpRecommendedServingSize = if (statement.isNull(_columnIndexOfRecommendedServingSize)) null else statement.getLong(_columnIndexOfRecommendedServingSize).toInt()
    return RecipeEntity(_tmpId, _tmpName, _tmpServiceName, _tmpCover, _tmpMealType, _tmpCookingLevel, _tmpCookingTime, _tmpDefaultServingSize, _tmpIsFavourite, _tmpUpdatedAt, _tmpNutrientsPojo, _tmpServingName, _tmpServingWeight, _tmpServingSize, _tmpRecommendedServingSize)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
