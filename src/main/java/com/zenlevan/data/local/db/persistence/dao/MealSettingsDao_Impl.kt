/*
 * Implements the meal_settings DAO on top of a RoomDatabase. Three statement adapters, built once
 * in init, turn a MealSettingsEntity into the bound parameters of an INSERT OR IGNORE, an INSERT
 * OR REPLACE and an UPDATE statement. The write methods run those statements through
 * performSuspending on a writable connection inside a transaction. The query methods bind a
 * LocalDate through the shared LocalDateConverter, step the statement, and map one result row back
 * into an entity using the same three converters. getActualMealSettingsFlow uses createFlow
 * instead, so its query reruns whenever meal_settings changes; every prepared statement is closed
 * in a finally block, also on failure.
 */
package com.zenlevan.data.local.db.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zenlevan.core.converter.LocalDateConverter
import com.zenlevan.core.converter.LocalDateTimeConverter
import com.zenlevan.data.local.db.persistence.entity.MealSettingsEntity
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.converter.StringListConverter

@Suppress(names =
    [
        "CAST_NEVER_SUCCEEDS",
        "CAN_BE_REPLACED_BY_OPERATOR_CONVENTION",
        "REDUNDANT_NULLABLE",
        "RedundantVisibilityModifier",
        "REMOVAL_OF_MORE_GENERIC_CLASS_OBJECT_WARNING",
        "UNCHECKED_CAST",
        "UNUSED",
    ]
)
/**
 * Takes the database whose connections every method uses; the adapters below are created once per
 * instance and reused on each call.
 */
public class MealSettingsDao_Impl(
    __db: RoomDatabase,
) : MealSettingsDao() {
    private val __db: RoomDatabase

    /**
     * Used by both insert overloads: a row whose insert hits a conflict is skipped instead of
     * making the statement fail.
     */
    private val __insertAdapterOfMealSettingsEntity: EntityInsertAdapter<MealSettingsEntity>

    /**
     * Used by both insertOrReplace overloads: on a conflict the existing row is removed and the
     * new one is stored.
     */
    private val __insertAdapterOfMealSettingsEntity_1: EntityInsertAdapter<MealSettingsEntity>

    /**
     * Used by both update overloads; it finds the target row by the entity's own date.
     */
    private val __updateAdapterOfMealSettingsEntity: EntityDeleteOrUpdateAdapter<MealSettingsEntity>

    /**
     * Shared by the adapters and the query methods to turn a LocalDate into the Long bound to
     * setting_date, and to turn that Long back into a LocalDate.
     */
    private val __localDateConverter: LocalDateConverter = LocalDateConverter()

    /**
     * Converts lastSyncDate to and from the Long held in last_sync_date.
     */
    private val __localDateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

    /**
     * Converts the meals list to and from the text held in the meals column.
     */
    private val __stringListConverter: StringListConverter = StringListConverter()

    init {
        this.__db = __db
        // Parameters 1 to 3 follow the column list setting_date, meals, last_sync_date in the SQL;
        // reordering either side would store values in the wrong columns.
        this.__insertAdapterOfMealSettingsEntity = object : EntityInsertAdapter<MealSettingsEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `meal_settings` (`setting_date`,`meals`,`last_sync_date`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: MealSettingsEntity) {
                val _tmp: Long? = __localDateConverter.toLong(entity.date)
                // A null from the converter is bound as SQL NULL instead of failing here, so
                // whether it is accepted is decided by the table when the statement runs.
                if (_tmp == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmp)
                }
                val _tmp_1: String? = __stringListConverter.toString(entity.meals)
                if (_tmp_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp_1)
                }
                val _tmp_2: Long? = __localDateTimeConverter.toLong(entity.lastSyncDate)
                if (_tmp_2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp_2)
                }
            }
        }
        // Binds exactly like the adapter above and differs only in the conflict clause, so any
        // change to one bind method has to be made in all three.
        this.__insertAdapterOfMealSettingsEntity_1 = object : EntityInsertAdapter<MealSettingsEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `meal_settings` (`setting_date`,`meals`,`last_sync_date`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: MealSettingsEntity) {
                val _tmp: Long? = __localDateConverter.toLong(entity.date)
                if (_tmp == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmp)
                }
                val _tmp_1: String? = __stringListConverter.toString(entity.meals)
                if (_tmp_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp_1)
                }
                val _tmp_2: Long? = __localDateTimeConverter.toLong(entity.lastSyncDate)
                if (_tmp_2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp_2)
                }
            }
        }
        // The entity's date fills both the SET value (parameter 1) and the WHERE key (parameter
        // 4), so the row updated is the one already stored under that date. An entity whose date
        // has no stored row changes nothing, and on a conflict OR ABORT stops the statement and
        // raises an error.
        this.__updateAdapterOfMealSettingsEntity = object : EntityDeleteOrUpdateAdapter<MealSettingsEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `meal_settings` SET `setting_date` = ?,`meals` = ?,`last_sync_date` = ? WHERE `setting_date` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: MealSettingsEntity) {
                val _tmp: Long? = __localDateConverter.toLong(entity.date)
                if (_tmp == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmp)
                }
                val _tmp_1: String? = __stringListConverter.toString(entity.meals)
                if (_tmp_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp_1)
                }
                val _tmp_2: Long? = __localDateTimeConverter.toLong(entity.lastSyncDate)
                if (_tmp_2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp_2)
                }
                // The same date as parameter 1, bound again for the WHERE clause.
                val _tmp_3: Long? = __localDateConverter.toLong(entity.date)
                if (_tmp_3 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp_3)
                }
            }
        }
    }

    /**
     * The arguments false, true request a writable connection inside a transaction; the value
     * returned is the row id reported by insertAndReturnId.
     */
    public override suspend fun insert(`value`: MealSettingsEntity): Long = performSuspending(__db,
        false, true) { _connection ->
        __insertAdapterOfMealSettingsEntity.insertAndReturnId(_connection, `value`)
    }

    /**
     * The ids come back in the same order as values, and all rows are inserted within one
     * transaction.
     */
    public override suspend fun insert(values: List<MealSettingsEntity>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfMealSettingsEntity.insertAndReturnIdsList(_connection, values)
    }

    /**
     * Uses the same connection mode as insert; only the adapter with the REPLACE clause differs.
     */
    public override suspend fun insertOrReplace(`value`: MealSettingsEntity): Long =
        performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfMealSettingsEntity_1.insertAndReturnId(_connection, `value`)
    }

    public override suspend fun insertOrReplace(values: List<MealSettingsEntity>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfMealSettingsEntity_1.insertAndReturnIdsList(_connection, values)
    }

    /**
     * Returns Unit, so a caller cannot tell from this call whether any row matched the entity's
     * date.
     */
    public override suspend fun update(`value`: MealSettingsEntity): Unit = performSuspending(__db,
        false, true) { _connection ->
        __updateAdapterOfMealSettingsEntity.handle(_connection, `value`)
    }

    /**
     * Each entity is updated by its own date inside a single transaction, so a failure on any one
     * of them rolls back the whole list.
     */
    public override suspend fun update(values: List<MealSettingsEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfMealSettingsEntity.handleMultiple(_connection, values)
    }

    // Runs the base DAO's insert-or-update logic inside a transaction
    public override suspend fun insertOrUpdate(`value`: MealSettingsEntity): Unit {
        // If the base logic throws, the transaction rolls back and none of its writes remain.
        performInTransactionSuspending(__db) {
            super@MealSettingsDao_Impl.insertOrUpdate(`value`)
        }
    }

    /**
     * Wraps the list version the same way, so either all entities are written or none are.
     */
    public override suspend fun insertOrUpdate(values: List<MealSettingsEntity>): Unit {
        performInTransactionSuspending(__db) {
            super@MealSettingsDao_Impl.insertOrUpdate(values)
        }
    }

    /**
     * Reads on a read-only connection outside a transaction (true, false) and returns null when no
     * row has exactly this date.
     */
    public override suspend fun getMealSettings(date: LocalDate): MealSettingsEntity? {
        val _sql: String = "SELECT * FROM meal_settings WHERE setting_date=?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // If the converter yields null, NULL is bound; since setting_date=NULL is never
                // true in SQL, the result is then null.
                val _tmpMealSettingsDate: Long? = __localDateConverter.toLong(date)
                if (_tmpMealSettingsDate == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, _tmpMealSettingsDate)
                }
                // Column positions are looked up by name on the prepared statement, so a missing
                // column throws before any row is read.
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "setting_date")
                val _columnIndexOfMeals: Int = getColumnIndexOrThrow(_stmt, "meals")
                val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _result: MealSettingsEntity?
                if (_stmt.step()) {
                    val _tmpDate: LocalDate
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfDate)
                    }
                    val _tmp_1: LocalDate? = __localDateConverter.fromLong(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_1
                    }
                    val _tmpMeals: List<String>
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfMeals)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfMeals)
                    }
                    val _tmp_3: List<String>? = __stringListConverter.fromString(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpMeals = _tmp_3
                    }
                    val _tmpLastSyncDate: LocalDateTime
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfLastSyncDate)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfLastSyncDate)
                    }
                    val _tmp_5: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp_4)
                    if (_tmp_5 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpLastSyncDate = _tmp_5
                    }
                    _result = MealSettingsEntity(_tmpDate, _tmpMeals, _tmpLastSyncDate)
                } else {
                    _result = null
                }
                // The finally block still closes the statement after this return.
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the row with the latest setting_date not after date, which is the settings in force on
     * that day. For example, if the converter's Longs rise with the date and rows exist for 1 Mar
     * and 10 Mar, then 5 Mar gives the 1 Mar row, 10 Mar gives the 10 Mar row, and 28 Feb gives
     * null.
     */
    public override fun getActualMealSettingsFlow(date: LocalDate): Flow<MealSettingsEntity?> {
        val _sql: String =
            "SELECT * FROM meal_settings WHERE setting_date <= ? ORDER BY setting_date DESC LIMIT 1"
        // createFlow reruns the block outside a transaction and emits a new result each time the
        // meal_settings table is written, so a later insert, update or delete reaches collectors.
        return createFlow(__db, false, arrayOf("meal_settings")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmpDate: Long? = __localDateConverter.toLong(date)
                if (_tmpDate == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, _tmpDate)
                }
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "setting_date")
                val _columnIndexOfMeals: Int = getColumnIndexOrThrow(_stmt, "meals")
                val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _result: MealSettingsEntity?
                if (_stmt.step()) {
                    val _tmpDate_1: LocalDate
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfDate)
                    }
                    val _tmp_1: LocalDate? = __localDateConverter.fromLong(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    } else {
                        _tmpDate_1 = _tmp_1
                    }
                    val _tmpMeals: List<String>
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfMeals)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfMeals)
                    }
                    val _tmp_3: List<String>? = __stringListConverter.fromString(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpMeals = _tmp_3
                    }
                    val _tmpLastSyncDate: LocalDateTime
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfLastSyncDate)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfLastSyncDate)
                    }
                    val _tmp_5: LocalDateTime? = __localDateTimeConverter.fromLong(_tmp_4)
                    if (_tmp_5 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpLastSyncDate = _tmp_5
                    }
                    _result = MealSettingsEntity(_tmpDate_1, _tmpMeals, _tmpLastSyncDate)
                } else {
                    _result = null
                }
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row dated on or after date, the given day included. For example, if the Longs
     * rise with the date, rows for 1, 10 and 20 Mar with date 10 Mar leave only 1 Mar, and
     * getActualMealSettingsFlow then yields the 1 Mar row for any later day.
     */
    public override suspend fun deleteInvalidMealSettings(date: LocalDate) {
        val _sql: String = "DELETE FROM meal_settings WHERE setting_date >= ?"
        // Runs on a writable connection inside a transaction, like the insert and update methods.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                val _tmpDate: Long? = __localDateConverter.toLong(date)
                if (_tmpDate == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, _tmpDate)
                }
                // One step executes the DELETE; a DELETE yields no rows, so the step's result is
                // not read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns an empty list, while this class creates the three converters it uses in its own
     * field initializers.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
