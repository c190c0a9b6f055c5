package tech.torravel.fitapps_step_tracker.`data`.db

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

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PedometerDatabase_Impl : PedometerDatabase() {
  private val _dailyStepsDao: Lazy<DailyStepsDao> = lazy {
    DailyStepsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "4d8f2a6c1e9b3d7f0a5c8e2b6d4f1a93", "9b3e7d1f5a2c8e4b0d6f3a9c7e1b5d28") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `daily_steps` (`date` TEXT NOT NULL, `steps` INTEGER NOT NULL, `calories` REAL NOT NULL, `distance` REAL NOT NULL, `time` INTEGER NOT NULL, `stepGoal` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d8f2a6c1e9b3d7f0a5c8e2b6d4f1a93')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `daily_steps`")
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
        val _columnsDailySteps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDailySteps.put("date", TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailySteps.put("steps", TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailySteps.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailySteps.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailySteps.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailySteps.put("stepGoal", TableInfo.Column("stepGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailySteps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDailySteps: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDailySteps: TableInfo = TableInfo("daily_steps", _columnsDailySteps, _foreignKeysDailySteps, _indicesDailySteps)
        val _existingDailySteps: TableInfo = read(connection, "daily_steps")
        if (!_infoDailySteps.equals(_existingDailySteps)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |daily_steps(tech.torravel.fitapps_step_tracker.data.db.DailyStepsEntity).
              | Expected:
              |""".trimMargin() + _infoDailySteps + """
              |
              | Found:
              |""".trimMargin() + _existingDailySteps)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "daily_steps")
  }

  public override fun clearAllTables() {
    super.performClear(false, "daily_steps")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DailyStepsDao::class, DailyStepsDao_Impl.getRequiredConverters().map { it.kotlin })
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

  public override fun dailyStepsDao(): DailyStepsDao = _dailyStepsDao.value
}
