package tech.torravel.fitapps_meal_planner.`data`.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated
import kotlin.Lazy
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.collections.MutableList
import kotlin.collections.MutableMap
import kotlin.collections.MutableSet
import kotlin.collections.Set
import kotlin.reflect.KClass
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.DietDao
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.DietDao_Impl
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.RecipeDao
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.RecipeDao_Impl
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.UserPlannedMealsDao
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.UserPlannedMealsDao_Impl
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.SavedRecipeDao
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.SavedRecipeDao_Impl
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.MealTypeDao
import tech.torravel.fitapps_meal_planner.`data`.local.db.dao.MealTypeDao_Impl

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class MealPlannerDatabase_Impl : MealPlannerDatabase() {
  private val _dietDao: Lazy<DietDao> = lazy {
    DietDao_Impl(this)
  }

  private val _recipeDao: Lazy<RecipeDao> = lazy {
    RecipeDao_Impl(this)
  }

  private val _userPlannedMealsDao: Lazy<UserPlannedMealsDao> = lazy {
    UserPlannedMealsDao_Impl(this)
  }

  private val _savedRecipeDao: Lazy<SavedRecipeDao> = lazy {
    SavedRecipeDao_Impl(this)
  }

  private val _mealTypeDao: Lazy<MealTypeDao> = lazy {
    MealTypeDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6,
        "dab14cf0e4aff54cf866e665faf293d6", "64b9c856f55c85090f683581107e2b0c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `diets` (`id` INTEGER NOT NULL, `service_name` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cover` TEXT NOT NULL, `protein` INTEGER NOT NULL, `carbs` INTEGER NOT NULL, `fat` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `about` TEXT, `avoid` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipes_cache` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `service_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `meal_type` TEXT, `cooking_level` TEXT NOT NULL, `cooking_time` INTEGER NOT NULL, `default_serving_size` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `nutrients` TEXT NOT NULL, `serving_name` TEXT NOT NULL, `serving_weight` REAL, `serving_size` REAL NOT NULL, `recommended_serving_size` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_planned_meals` (`date` TEXT NOT NULL, `meal_type` TEXT NOT NULL, `recipe_id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recipes_saved` (`id` TEXT NOT NULL, `meal_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `meal` TEXT NOT NULL, `protein` REAL NOT NULL, `calories` REAL NOT NULL, `carbs` REAL NOT NULL, `fat` REAL NOT NULL, `servings` REAL NOT NULL, `created_at` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_types` (`slug` TEXT NOT NULL, `localized_name` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`slug`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dab14cf0e4aff54cf866e665faf293d6')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `diets`")
        connection.execSQL("DROP TABLE IF EXISTS `recipes_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `user_planned_meals`")
        connection.execSQL("DROP TABLE IF EXISTS `recipes_saved`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_types`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDiets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDiets.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("service_name", TableInfo.Column("service_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("cover", TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("protein", TableInfo.Column("protein", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("carbs", TableInfo.Column("carbs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("fat", TableInfo.Column("fat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("is_active", TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("about", TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiets.put("avoid", TableInfo.Column("avoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDiets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDiets: TableInfo = TableInfo("diets", _columnsDiets, _foreignKeysDiets, _indicesDiets)
        val _existingDiets: TableInfo = read(connection, "diets")
        if (!_infoDiets.equals(_existingDiets)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |diets(tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity).
              | Expected:
              |""".trimMargin() + _infoDiets + """
              |
              | Found:
              |""".trimMargin() + _existingDiets)
        }
        val _columnsRecipesCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipesCache.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("service_name", TableInfo.Column("service_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("meal_type", TableInfo.Column("meal_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("cooking_level", TableInfo.Column("cooking_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("cooking_time", TableInfo.Column("cooking_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("default_serving_size", TableInfo.Column("default_serving_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("is_favourite", TableInfo.Column("is_favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("updated_at", TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("nutrients", TableInfo.Column("nutrients", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("serving_name", TableInfo.Column("serving_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("serving_weight", TableInfo.Column("serving_weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("serving_size", TableInfo.Column("serving_size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesCache.put("recommended_serving_size", TableInfo.Column("recommended_serving_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecipesCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecipesCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecipesCache: TableInfo = TableInfo("recipes_cache", _columnsRecipesCache, _foreignKeysRecipesCache, _indicesRecipesCache)
        val _existingRecipesCache: TableInfo = read(connection, "recipes_cache")
        if (!_infoRecipesCache.equals(_existingRecipesCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |recipes_cache(tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity).
              | Expected:
              |""".trimMargin() + _infoRecipesCache + """
              |
              | Found:
              |""".trimMargin() + _existingRecipesCache)
        }
        val _columnsUserPlannedMeals: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserPlannedMeals.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlannedMeals.put("meal_type", TableInfo.Column("meal_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlannedMeals.put("recipe_id", TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlannedMeals.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlannedMeals.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserPlannedMeals: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserPlannedMeals: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserPlannedMeals: TableInfo = TableInfo("user_planned_meals", _columnsUserPlannedMeals, _foreignKeysUserPlannedMeals, _indicesUserPlannedMeals)
        val _existingUserPlannedMeals: TableInfo = read(connection, "user_planned_meals")
        if (!_infoUserPlannedMeals.equals(_existingUserPlannedMeals)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_planned_meals(tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity).
              | Expected:
              |""".trimMargin() + _infoUserPlannedMeals + """
              |
              | Found:
              |""".trimMargin() + _existingUserPlannedMeals)
        }
        val _columnsRecipesSaved: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecipesSaved.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("meal_id", TableInfo.Column("meal_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("meal", TableInfo.Column("meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("protein", TableInfo.Column("protein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("carbs", TableInfo.Column("carbs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("fat", TableInfo.Column("fat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("servings", TableInfo.Column("servings", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecipesSaved.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecipesSaved: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecipesSaved: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecipesSaved: TableInfo = TableInfo("recipes_saved", _columnsRecipesSaved, _foreignKeysRecipesSaved, _indicesRecipesSaved)
        val _existingRecipesSaved: TableInfo = read(connection, "recipes_saved")
        if (!_infoRecipesSaved.equals(_existingRecipesSaved)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |recipes_saved(tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity).
              | Expected:
              |""".trimMargin() + _infoRecipesSaved + """
              |
              | Found:
              |""".trimMargin() + _existingRecipesSaved)
        }
        val _columnsMealTypes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMealTypes.put("slug", TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMealTypes.put("localized_name", TableInfo.Column("localized_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMealTypes.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMealTypes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMealTypes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMealTypes: TableInfo = TableInfo("meal_types", _columnsMealTypes, _foreignKeysMealTypes, _indicesMealTypes)
        val _existingMealTypes: TableInfo = read(connection, "meal_types")
        if (!_infoMealTypes.equals(_existingMealTypes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |meal_types(tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity).
              | Expected:
              |""".trimMargin() + _infoMealTypes + """
              |
              | Found:
              |""".trimMargin() + _existingMealTypes)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "diets", "recipes_cache", "user_planned_meals", "recipes_saved", "meal_types")
  }

  public override fun clearAllTables() {
    super.performClear(false, "diets", "recipes_cache", "user_planned_meals", "recipes_saved", "meal_types")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DietDao::class, DietDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecipeDao::class, RecipeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserPlannedMealsDao::class, UserPlannedMealsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedRecipeDao::class, SavedRecipeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MealTypeDao::class, MealTypeDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  internal override fun dietDao(): DietDao = _dietDao.value

  internal override fun recipeDao(): RecipeDao = _recipeDao.value

  internal override fun userPlannedMealsDao(): UserPlannedMealsDao = _userPlannedMealsDao.value

  internal override fun savedRecipeDao(): SavedRecipeDao = _savedRecipeDao.value

  internal override fun mealTypeDao(): MealTypeDao = _mealTypeDao.value
}
