package com.zenlevan.plan.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zenlevan.plan.data.db.dao.DailyTaskDao
import com.zenlevan.plan.data.db.dao.DailyTaskDao_Impl
import com.zenlevan.plan.data.db.dao.TrainingGoalDao
import com.zenlevan.plan.data.db.dao.TrainingGoalDao_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class PlanDatabase_Impl : PlanDatabase() {
    private val _dailyTaskDao: Lazy<DailyTaskDao> = lazy {
        DailyTaskDao_Impl(this)
    }

    private val _trainingGoalDao: Lazy<TrainingGoalDao> = lazy {
        TrainingGoalDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
                "0584453e44827c02e0814ead93e7a3a1", "578d9e89a429e7310b4cc1fa89648fe3") {
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `daily_task` (`id` TEXT NOT NULL, `required` INTEGER NOT NULL, `done_activities` INTEGER NOT NULL, `max_activities` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `training_goal` (`id` INTEGER NOT NULL, `internal_name` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `preview` TEXT NOT NULL, `required_tasks` TEXT, `required_workouts_id` TEXT, `recommended_workouts_id` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0584453e44827c02e0814ead93e7a3a1')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `daily_task`")
                connection.execSQL("DROP TABLE IF EXISTS `training_goal`")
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
                val _columnsDailyTask: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsDailyTask.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDailyTask.put("required", TableInfo.Column("required", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDailyTask.put("done_activities", TableInfo.Column("done_activities",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDailyTask.put("max_activities", TableInfo.Column("max_activities",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDailyTask.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsDailyTask.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDailyTask: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesDailyTask: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoDailyTask: TableInfo = TableInfo("daily_task", _columnsDailyTask,
                    _foreignKeysDailyTask, _indicesDailyTask)
                val _existingDailyTask: TableInfo = TableInfo.read(connection, "daily_task")
                if (!_infoDailyTask.equals(_existingDailyTask)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "daily_task(com.zenlevan.plan.data.db.entity.DailyTaskEntity).\n Expected:\n" +
                            _infoDailyTask + "\n Found:\n" + _existingDailyTask)
                }
                val _columnsTrainingGoal: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTrainingGoal.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTrainingGoal.put("internal_name", TableInfo.Column("internal_name", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrainingGoal.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTrainingGoal.put("description", TableInfo.Column("description", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrainingGoal.put("preview", TableInfo.Column("preview", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrainingGoal.put("required_tasks", TableInfo.Column("required_tasks",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrainingGoal.put("required_workouts_id",
                        TableInfo.Column("required_workouts_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTrainingGoal.put("recommended_workouts_id",
                        TableInfo.Column("recommended_workouts_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTrainingGoal: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTrainingGoal: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTrainingGoal: TableInfo = TableInfo("training_goal", _columnsTrainingGoal,
                    _foreignKeysTrainingGoal, _indicesTrainingGoal)
                val _existingTrainingGoal: TableInfo = TableInfo.read(connection, "training_goal")
                if (!_infoTrainingGoal.equals(_existingTrainingGoal)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "training_goal(com.zenlevan.plan.data.db.entity.TrainingGoalEntity).\n Expected:\n" +
                            _infoTrainingGoal + "\n Found:\n" + _existingTrainingGoal)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "daily_task",
            "training_goal")
    }

    public override fun clearAllTables() {
        super.performClear(false, "daily_task", "training_goal")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(DailyTaskDao::class, DailyTaskDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TrainingGoalDao::class, TrainingGoalDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override
            fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun dailyTaskDao(): DailyTaskDao = _dailyTaskDao.value

    public override fun trainingGoalDao(): TrainingGoalDao = _trainingGoalDao.value
}
