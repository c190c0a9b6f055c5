package com.zenlevan.user.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class UserDatabase_Impl : UserDatabase() {
    private val _userDao: Lazy<UserDao> = lazy {
        UserDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(13,
                "f2aad4618e90c055e9b0d65366dcfaba", "f2aad4618e90c055e9b0d65366dcfaba") {
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `birthday` INTEGER, `gender` TEXT, `units` TEXT, `weight` REAL, `height` REAL, `fitnessLevel` TEXT, `email` TEXT, `name` TEXT, `water_goal` INTEGER, `platform` INTEGER, `payment_platform` INTEGER, `has_password` INTEGER, `has_extra_purchases` INTEGER NOT NULL, `is_plan_setup` INTEGER NOT NULL, `created_at` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2aad4618e90c055e9b0d65366dcfaba')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `users`")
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
                val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsUsers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("birthday", TableInfo.Column("birthday", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("units", TableInfo.Column("units", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("weight", TableInfo.Column("weight", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("height", TableInfo.Column("height", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("fitnessLevel", TableInfo.Column("fitnessLevel", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("water_goal", TableInfo.Column("water_goal", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("platform", TableInfo.Column("platform", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("payment_platform", TableInfo.Column("payment_platform", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("has_password", TableInfo.Column("has_password", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("has_extra_purchases", TableInfo.Column("has_extra_purchases", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("is_plan_setup", TableInfo.Column("is_plan_setup", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
                    _indicesUsers)
                val _existingUsers: TableInfo = TableInfo.read(connection, "users")
                if (!_infoUsers.equals(_existingUsers)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "users(com.zenlevan.user.db.UserEntity).\n Expected:\n" +
                            _infoUsers + "\n Found:\n" + _existingUsers)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users")
    }

    public override fun clearAllTables() {
        super.performClear(false, "users")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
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

    public override fun userDao(): UserDao = _userDao.value
}
