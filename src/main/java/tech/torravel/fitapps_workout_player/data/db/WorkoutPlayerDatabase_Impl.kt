package tech.torravel.fitapps_workout_player.`data`.db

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
import tech.torravel.fitapps_workout_player.`data`.db.dao.MediaCacheDao
import tech.torravel.fitapps_workout_player.`data`.db.dao.MediaCacheDao_Impl

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WorkoutPlayerDatabase_Impl : WorkoutPlayerDatabase() {
  private val _mediaCacheDao: Lazy<MediaCacheDao> = lazy {
    MediaCacheDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "7e0c4b9a2d5f1e8c3b6a9d0e4f7c2a1b", "c2e8a4f6b1d3907e5a3c8b2d6f4e1a09") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media_cache` (`url` TEXT NOT NULL, `file_path` TEXT NOT NULL, `duration_millis` INTEGER NOT NULL, PRIMARY KEY(`url`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e0c4b9a2d5f1e8c3b6a9d0e4f7c2a1b')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `media_cache`")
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
        val _columnsMediaCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMediaCache.put("url", TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaCache.put("file_path", TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaCache.put("duration_millis", TableInfo.Column("duration_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMediaCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMediaCache: TableInfo = TableInfo("media_cache", _columnsMediaCache, _foreignKeysMediaCache, _indicesMediaCache)
        val _existingMediaCache: TableInfo = read(connection, "media_cache")
        if (!_infoMediaCache.equals(_existingMediaCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |media_cache(tech.torravel.fitapps_workout_player.data.db.entity.MediaCacheEntity).
              | Expected:
              |""".trimMargin() + _infoMediaCache + """
              |
              | Found:
              |""".trimMargin() + _existingMediaCache)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "media_cache")
  }

  public override fun clearAllTables() {
    super.performClear(false, "media_cache")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(MediaCacheDao::class, MediaCacheDao_Impl.getRequiredConverters())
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

  public override fun mediaCacheDao(): MediaCacheDao = _mediaCacheDao.value
}
