package tech.jalmelio.fitapps_fasting_core.`data`.local.db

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
import tech.jalmelio.fitapps_fasting_core.`data`.local.db.dao.FastingDao
import tech.jalmelio.fitapps_fasting_core.`data`.local.db.dao.FastingDao_Impl
import tech.jalmelio.fitapps_fasting_core.`data`.local.db.dao.FastingPlanDao
import tech.jalmelio.fitapps_fasting_core.`data`.local.db.dao.FastingPlanDao_Impl

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class FastingDatabase_Impl : FastingDatabase() {
  private val _fastingPlanDao: Lazy<FastingPlanDao> = lazy {
    FastingPlanDao_Impl(this)
  }

  private val _fastingDao: Lazy<FastingDao> = lazy {
    FastingDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "5b1d0c3e7f2a4e9b8c6d1a0f3e2b7c45", "a3c6f1e0d9b84c2a7e5f3d1b0c9a8e76") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fasting_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fasting_window` INTEGER NOT NULL, `eating_window` INTEGER NOT NULL, `level` TEXT NOT NULL, `eating_start_time` TEXT NOT NULL, `eating_end_time` TEXT NOT NULL, `is_selected` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fasting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `start_fasting_date` INTEGER NOT NULL, `end_fasting_date` INTEGER NOT NULL, `fast_duration` INTEGER NOT NULL, `fasting_plan_id` INTEGER NOT NULL, `emoji` TEXT NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_fasting_id` ON `fasting` (`id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1d0c3e7f2a4e9b8c6d1a0f3e2b7c45')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `fasting_plan`")
        connection.execSQL("DROP TABLE IF EXISTS `fasting`")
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
        val _columnsFastingPlan: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFastingPlan.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFastingPlan.put("fasting_window", TableInfo.Column("fasting_window", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFastingPlan.put("eating_window", TableInfo.Column("eating_window", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFastingPlan.put("level", TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFastingPlan.put("eating_start_time", TableInfo.Column("eating_start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFastingPlan.put("eating_end_time", TableInfo.Column("eating_end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFastingPlan.put("is_selected", TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFastingPlan: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFastingPlan: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFastingPlan: TableInfo = TableInfo("fasting_plan", _columnsFastingPlan, _foreignKeysFastingPlan, _indicesFastingPlan)
        val _existingFastingPlan: TableInfo = read(connection, "fasting_plan")
        if (!_infoFastingPlan.equals(_existingFastingPlan)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |fasting_plan(tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity).
              | Expected:
              |""".trimMargin() + _infoFastingPlan + """
              |
              | Found:
              |""".trimMargin() + _existingFastingPlan)
        }
        val _columnsFasting: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFasting.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFasting.put("start_fasting_date", TableInfo.Column("start_fasting_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFasting.put("end_fasting_date", TableInfo.Column("end_fasting_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFasting.put("fast_duration", TableInfo.Column("fast_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFasting.put("fasting_plan_id", TableInfo.Column("fasting_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFasting.put("emoji", TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFasting: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFasting: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFasting.add(TableInfo.Index("index_fasting_id", false, listOf("id"), listOf("ASC")))
        val _infoFasting: TableInfo = TableInfo("fasting", _columnsFasting, _foreignKeysFasting, _indicesFasting)
        val _existingFasting: TableInfo = read(connection, "fasting")
        if (!_infoFasting.equals(_existingFasting)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |fasting(tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity).
              | Expected:
              |""".trimMargin() + _infoFasting + """
              |
              | Found:
              |""".trimMargin() + _existingFasting)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "fasting_plan", "fasting")
  }

  public override fun clearAllTables() {
    super.performClear(false, "fasting_plan", "fasting")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(FastingPlanDao::class, FastingPlanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FastingDao::class, FastingDao_Impl.getRequiredConverters())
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

  public override fun fastingPlanDao(): FastingPlanDao = _fastingPlanDao.value

  public override fun fastingDao(): FastingDao = _fastingDao.value
}
