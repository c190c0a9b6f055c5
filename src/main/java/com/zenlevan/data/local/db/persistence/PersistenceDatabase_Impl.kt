package com.zenlevan.data.local.db.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zenlevan.data.local.db.persistence.dao.MealSettingsDao
import com.zenlevan.data.local.db.persistence.dao.MealSettingsDao_Impl
import com.zenlevan.data.local.db.persistence.dao.StoriesImageDao
import com.zenlevan.data.local.db.persistence.dao.StoriesImageDao_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class PersistenceDatabase_Impl : PersistenceDatabase() {
  private val _mealSettingsDao: Lazy<MealSettingsDao> = lazy {
    MealSettingsDao_Impl(this)
  }

  private val _storiesImageDao: Lazy<StoriesImageDao> = lazy {
    StoriesImageDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(36,
        "81339b4e0bf14536b479dcb3b0108164", "4622674b2e0b2bc9fd4d0753b328476a") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_settings` (`setting_date` INTEGER NOT NULL, `meals` TEXT NOT NULL, `last_sync_date` INTEGER NOT NULL, PRIMARY KEY(`setting_date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stories_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_url` TEXT NOT NULL, `file_path` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81339b4e0bf14536b479dcb3b0108164')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `meal_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `stories_image`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsMealSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMealSettings.put("setting_date", TableInfo.Column("setting_date", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMealSettings.put("meals", TableInfo.Column("meals", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMealSettings.put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMealSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMealSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMealSettings: TableInfo = TableInfo("meal_settings", _columnsMealSettings,
            _foreignKeysMealSettings, _indicesMealSettings)
        val _existingMealSettings: TableInfo = read(connection, "meal_settings")
        if (!_infoMealSettings.equals(_existingMealSettings)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |meal_settings(com.zenlevan.data.local.db.persistence.entity.MealSettingsEntity).
              | Expected:
              |""".trimMargin() + _infoMealSettings + """
              |
              | Found:
              |""".trimMargin() + _existingMealSettings)
        }
        val _columnsStoriesImage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoriesImage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoriesImage.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoriesImage.put("file_path", TableInfo.Column("file_path", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _infoStoriesImage: TableInfo = TableInfo("stories_image", _columnsStoriesImage,
            mutableSetOf(), mutableSetOf())
        val _existingStoriesImage: TableInfo = read(connection, "stories_image")
        if (!_infoStoriesImage.equals(_existingStoriesImage)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |stories_image(com.zenlevan.data.local.db.persistence.entity.StoriesImageEntity).
              | Expected:
              |""".trimMargin() + _infoStoriesImage + """
              |
              | Found:
              |""".trimMargin() + _existingStoriesImage)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "meal_settings",
        "stories_image")
  }

  public override fun clearAllTables() {
    super.performClear(false, "meal_settings", "stories_image")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(MealSettingsDao::class, MealSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoriesImageDao::class, StoriesImageDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun mealSettingsDao(): MealSettingsDao = _mealSettingsDao.value

  public override fun storiesImageDao(): StoriesImageDao = _storiesImageDao.value
}
