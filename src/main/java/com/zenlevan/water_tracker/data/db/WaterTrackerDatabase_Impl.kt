/*
 * Supplies the concrete Room database behind WaterTrackerDatabase. It creates the water_goal and
 * water_portion tables and turns on foreign keys whenever a connection opens. On open it checks
 * that the stored tables match the expected column, key and foreign-key layout, and it hands out
 * one lazily built DAO of each kind. Room calls createOpenDelegate and createInvalidationTracker
 * while opening the database. The DAOs then read and write through this instance, and
 * clearAllTables empties portions and goals.
 */
package com.zenlevan.water_tracker.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zenlevan.water_tracker.data.db.dao.WaterGoalDao
import com.zenlevan.water_tracker.data.db.dao.WaterGoalDao_Impl
import com.zenlevan.water_tracker.data.db.dao.WaterPortionDao
import com.zenlevan.water_tracker.data.db.dao.WaterPortionDao_Impl
import kotlin.reflect.KClass

@Suppress("ktlint")
internal class WaterTrackerDatabase_Impl : WaterTrackerDatabase() {
  /**
   * Built on first use and then reused, so every caller shares one DAO per database instance.
   */
  private val _waterPortionDao: Lazy<WaterPortionDao> = lazy {
    WaterPortionDao_Impl(this)
  }

  private val _waterGoalDao: Lazy<WaterGoalDao> = lazy {
    WaterGoalDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database annotation. The first hash is the same identity value that
    // createAllTables stores in room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "1f04aa27fc9494f723d2b64131da457c", "9d058be29690ae54566131a2ccea0733") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Holds one goal row per date_creation value; a second goal with the same value conflicts
        // on the primary key unless the inserting query replaces or ignores it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `water_goal` (`date_creation` INTEGER NOT NULL, `goal_value` INTEGER NOT NULL, PRIMARY KEY(`date_creation`))")
        // Each portion is keyed by its consumption timestamp, so two portions with the same
        // timestamp collide. Once foreign keys are enforced, goal_date must match an existing
        // water_goal date_creation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `water_portion` (`consumed_date_time` INTEGER NOT NULL, `goal_date` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`consumed_date_time`), FOREIGN KEY(`goal_date`) REFERENCES `water_goal`(`date_creation`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f04aa27fc9494f723d2b64131da457c')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `water_goal`")
        connection.execSQL("DROP TABLE IF EXISTS `water_portion`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsWaterGoal: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the column's position in the primary key: 1 for date_creation, 0
        // for columns outside the key.
        _columnsWaterGoal.put("date_creation", TableInfo.Column("date_creation", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWaterGoal.put("goal_value", TableInfo.Column("goal_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWaterGoal: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWaterGoal: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWaterGoal: TableInfo = TableInfo("water_goal", _columnsWaterGoal, _foreignKeysWaterGoal, _indicesWaterGoal)
        val _existingWaterGoal: TableInfo = read(connection, "water_goal")
        // Any difference in columns, types, nullability, keys or foreign keys fails validation
        // with an Expected/Found message, and water_portion is then not checked at all.
        if (!_infoWaterGoal.equals(_existingWaterGoal)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |water_goal(com.zenlevan.water_tracker.data.db.models.WaterGoalEntity).
              | Expected:
              |""".trimMargin() + _infoWaterGoal + """
              |
              | Found:
              |""".trimMargin() + _existingWaterGoal)
        }
        val _columnsWaterPortion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWaterPortion.put("consumed_date_time", TableInfo.Column("consumed_date_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWaterPortion.put("goal_date", TableInfo.Column("goal_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWaterPortion.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWaterPortion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysWaterPortion.add(TableInfo.ForeignKey("water_goal", "NO ACTION", "NO ACTION",
            listOf("goal_date"), listOf("date_creation")))
        val _indicesWaterPortion: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWaterPortion: TableInfo = TableInfo("water_portion", _columnsWaterPortion, _foreignKeysWaterPortion, _indicesWaterPortion)
        val _existingWaterPortion: TableInfo = read(connection, "water_portion")
        if (!_infoWaterPortion.equals(_existingWaterPortion)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |water_portion(com.zenlevan.water_tracker.data.db.models.WaterPortionEntity).
              | Expected:
              |""".trimMargin() + _infoWaterPortion + """
              |
              | Found:
              |""".trimMargin() + _existingWaterPortion)
        }
        // Reached only when both stored tables match their entity definitions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Lists both tables so that observers of queries on either one are notified when it changes;
    // there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "water_goal", "water_portion")
  }

  override fun clearAllTables() {
    // The true flag tells Room the schema has foreign keys, and portions are listed ahead of the
    // goals they reference.
    super.performClear(true, "water_portion", "water_goal")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Records, for each of the two DAOs, the type converter classes its implementation requires,
    // so Room can check that they were supplied.
    _typeConvertersMap.put(WaterPortionDao::class, WaterPortionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WaterGoalDao::class, WaterGoalDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty because the schema declares no auto-migrations, so a version change relies on the
    // destructive fallback set in createInstance.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun waterPortionDao(): WaterPortionDao = _waterPortionDao.value

  public override fun waterGoalDao(): WaterGoalDao = _waterGoalDao.value
}
