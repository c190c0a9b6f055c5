package tech.torravel.fitapps_meal_planner.`data`.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_meal_planner.`data`.local.db.entity.recipes.SavedRecipeEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class SavedRecipeDao_Impl(
  __db: RoomDatabase,
) : SavedRecipeDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSavedRecipeEntity: EntityInsertAdapter<SavedRecipeEntity>

  private val __insertAdapterOfSavedRecipeEntity_1: EntityInsertAdapter<SavedRecipeEntity>

  private val __updateAdapterOfSavedRecipeEntity: EntityDeleteOrUpdateAdapter<SavedRecipeEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSavedRecipeEntity = object : EntityInsertAdapter<SavedRecipeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `recipes_saved` (`id`,`meal_id`,`type`,`name`,`meal`,`protein`,`calories`,`carbs`,`fat`,`servings`,`created_at`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SavedRecipeEntity) {
        __bindSavedRecipeEntity(statement, entity)
      }
    }
    this.__insertAdapterOfSavedRecipeEntity_1 = object : EntityInsertAdapter<SavedRecipeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipes_saved` (`id`,`meal_id`,`type`,`name`,`meal`,`protein`,`calories`,`carbs`,`fat`,`servings`,`created_at`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SavedRecipeEntity) {
        __bindSavedRecipeEntity(statement, entity)
      }
    }
    this.__updateAdapterOfSavedRecipeEntity = object : EntityDeleteOrUpdateAdapter<SavedRecipeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `recipes_saved` SET `id` = ?,`meal_id` = ?,`type` = ?,`name` = ?,`meal` = ?,`protein` = ?,`calories` = ?,`carbs` = ?,`fat` = ?,`servings` = ?,`created_at` = ?,`date` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SavedRecipeEntity) {
        __bindSavedRecipeEntity(statement, entity)
        statement.bindText(13, entity.id)
      }
    }
  }

  private fun __bindSavedRecipeEntity(statement: SQLiteStatement, entity: SavedRecipeEntity) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.foodId.toLong())
    statement.bindText(3, entity.type)
    statement.bindText(4, entity.name)
    statement.bindText(5, entity.mealType)
    statement.bindDouble(6, entity.protein.toDouble())
    statement.bindDouble(7, entity.calories.toDouble())
    statement.bindDouble(8, entity.carbs.toDouble())
    statement.bindDouble(9, entity.fat.toDouble())
    statement.bindDouble(10, entity.servings.toDouble())
    statement.bindText(11, entity.createdAt)
    statement.bindText(12, entity.date)
  }

  public override suspend fun insert(`value`: SavedRecipeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedRecipeEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<SavedRecipeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedRecipeEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(`value`: SavedRecipeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedRecipeEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<SavedRecipeEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedRecipeEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: SavedRecipeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSavedRecipeEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<SavedRecipeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSavedRecipeEntity.handleMultiple(_connection, values)
  }

  public override suspend fun insertAndDeleteOutdated(savedRecipes: List<SavedRecipeEntity>): Unit = performInTransactionSuspending(__db) {
    super@SavedRecipeDao_Impl.insertAndDeleteOutdated(savedRecipes)
  }
  public override suspend fun deleteOutdated(actualIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM recipes_saved WHERE id NOT IN (")
    appendPlaceholders(_stringBuilder, actualIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in actualIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
  public override suspend fun deleteRecipesById(ids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM recipes_saved WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
  public override fun deleteRecipeByDateAndId(date: String, recipeId: Int) {
    val _sql: String = "DELETE FROM recipes_saved WHERE date = ? AND meal_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, date)
        _stmt.bindLong(2, recipeId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
  public override fun getSavedRecipeIdByDate(date: String): Flow<List<Int>> {
    val _sql: String = " \n            SELECT meal_id \n            FROM recipes_saved \n            WHERE date = ?\n            "
    return createFlow(__db, false, arrayOf("recipes_saved")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, date)
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getLong(0).toInt())
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSavedRecipeIdByDateAndId(date: String, recipeId: Int): String? {
    val _sql: String = "SELECT id FROM recipes_saved WHERE meal_id = ? AND date = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, recipeId.toLong())
        _stmt.bindText(2, date)
        val _result: String?
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getText(0)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
  public override fun getLatestSavedRecipesByMealType(meal: String, date: String): Flow<List<SavedRecipeEntity>> {
    val _sql: String = " \n            SELECT * \n            FROM recipes_saved \n            WHERE meal = ? AND date = ?\n            ORDER BY date DESC, id ASC\n            "
    return createFlow(__db, false, arrayOf("recipes_saved")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, meal)
        _stmt.bindText(2, date)
        __readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }
  public override fun getSavedRecipesByDate(date: String): Flow<List<SavedRecipeEntity>> {
    val _sql: String = "SELECT * FROM recipes_saved WHERE date = ?"
    return createFlow(__db, false, arrayOf("recipes_saved")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, date)
        __readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }
  public override fun getSavedRecipesByDateRange(startInclusive: String, endInclusive: String): Flow<List<SavedRecipeEntity>> {
    val _sql: String = "\n            SELECT * \n            FROM recipes_saved \n            where date(date) BETWEEN date(?) AND date(?)\n            "
    return createFlow(__db, false, arrayOf("recipes_saved")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, startInclusive)
        _stmt.bindText(2, endInclusive)
        __readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __readList(_stmt: SQLiteStatement): List<SavedRecipeEntity> {
    val _result: MutableList<SavedRecipeEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(__entityStatementConverter_SavedRecipeEntity(_stmt))
    }
    return _result
  }

  private fun __entityStatementConverter_SavedRecipeEntity(statement: SQLiteStatement): SavedRecipeEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _tmpId = statement.getText(_columnIndexOfId)
    val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(statement, "meal_id")
    val _tmpFoodId = statement.getLong(_columnIndexOfFoodId).toInt()
    val _columnIndexOfType: Int = getColumnIndexOrThrow(statement, "type")
    val _tmpType = statement.getText(_columnIndexOfType)
    val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
    val _tmpName = statement.getText(_columnIndexOfName)
    val _columnIndexOfMealType: Int = getColumnIndexOrThrow(statement, "meal")
    val _tmpMealType = statement.getText(_columnIndexOfMealType)
    val _columnIndexOfProtein: Int = getColumnIndexOrThrow(statement, "protein")
    val _tmpProtein = statement.getDouble(_columnIndexOfProtein)
    val _columnIndexOfCalories: Int = getColumnIndexOrThrow(statement, "calories")
    val _tmpCalories = statement.getDouble(_columnIndexOfCalories)
    val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(statement, "carbs")
    val _tmpCarbs = statement.getDouble(_columnIndexOfCarbs)
    val _columnIndexOfFat: Int = getColumnIndexOrThrow(statement, "fat")
    val _tmpFat = statement.getDouble(_columnIndexOfFat)
    val _columnIndexOfServings: Int = getColumnIndexOrThrow(statement, "servings")
    val _tmpServings = statement.getDouble(_columnIndexOfServings)
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(statement, "created_at")
    val _tmpCreatedAt = statement.getText(_columnIndexOfCreatedAt)
    val _columnIndexOfDate: Int = getColumnIndexOrThrow(statement, "date")
    val _tmpDate = statement.getText(_columnIndexOfDate)
    return SavedRecipeEntity(_tmpId, _tmpFoodId, _tmpType, _tmpName, _tmpMealType, _tmpProtein, _tmpCalories, _tmpCarbs, _tmpFat, _tmpServings, _tmpCreatedAt, _tmpDate)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
