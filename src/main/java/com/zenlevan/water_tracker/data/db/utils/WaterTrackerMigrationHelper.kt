/*
 * Moves water-goal and water-portion rows between the database and two CSV files in the app's
 * cache directory. extractWaterTables reads each table with a raw cursor and writes one
 * comma-separated line per row. fillWaterTables later parses those files back into entities,
 * inserts them with replace-on-conflict and then deletes the files. Dates travel as longs through
 * the core date converters in both directions, so export and import must agree on column order and
 * encoding. Restore runs only when both files exist; otherwise nothing is read, inserted or
 * deleted.
 */
package com.zenlevan.water_tracker.data.db.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenlevan.core.converter.LocalDateConverter
import com.zenlevan.core.converter.LocalDateTimeConverter
import com.zenlevan.water_tracker.data.db.models.WaterGoalEntity
import com.zenlevan.water_tracker.data.db.models.WaterPortionEntity
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Holds no state; every call works only through its db and context arguments.
 */
internal object WaterTrackerMigrationHelper {

    private const val CSV_WATER_GOAL_NAME = "water_goal.csv"
    private const val CSV_WATER_PORTION_NAME = "water_portion.csv"

    private const val WATER_GOAL_ENTITY_NAME = "water_goal"
    private const val WATER_PORTION_ENTITY_NAME = "water_portion"

    // Restores the water tables from CSV files in the cache dir, then deletes the files
    fun fillWaterTables(db: SupportSQLiteDatabase, context: Context) {
        // File paths are fixed names in cacheDir, shared with extractWaterTables so both sides
        // address the same files.
        val csvWaterGoalFile = getWaterGoalFile(context)
        val csvWaterPortionFile = getWaterPortionFile(context)
        // Both files are required; if only one exists, neither is loaded or deleted, so a partial
        // export stays on disk.
        if (csvWaterGoalFile.exists() && csvWaterPortionFile.exists()) {
            val waterGoalList = getFileWaterGoalList(csvWaterGoalFile)
            val waterPortionList = getFileWaterPortionList(csvWaterPortionFile)

            insertWaterGoal(waterGoalList.toTypedArray(), db)
            insertWaterPortion(waterPortionList, db)

            // Deletion happens only after both inserts, so an exception while parsing or inserting
            // is thrown before this point and the files are kept.
            csvWaterGoalFile.delete()
            csvWaterPortionFile.delete()
        }
    }

    // Dumps the water tables into CSV files in the cache dir
    fun extractWaterTables(db: SupportSQLiteDatabase, context: Context) {
        val waterGoalList = getDbWaterGoalList(db)
        val waterPortionList = getDbWaterPortionList(db)

        val csvWaterGoalFile = getWaterGoalFile(context)
        val csvWaterPortionFile = getWaterPortionFile(context)

        // bufferedWriter opens without append, so any earlier export files are overwritten rather
        // than extended.
        saveWaterGoalCsv(waterGoalList, csvWaterGoalFile)
        saveWaterPortionCsv(waterPortionList, csvWaterPortionFile)
    }

    private fun getFileWaterGoalList(csvWaterGoalFile: File): List<WaterGoalEntity> {
        return csvWaterGoalFile
            .bufferedReader()
            .use { reader -> reader.lineSequence()
            .filter { it.isNotBlank() }
            .map { line ->
                val (date, value) = line.split(',', limit = 2)
                WaterGoalEntity(
                    dateCreation = date.toLong().toLocalDate(),
                    goalValue = value.toInt(),
                )
            }.toList() }
    }

    private fun getFileWaterPortionList(csvWaterPortionFile: File): List<WaterPortionEntity> {
        return csvWaterPortionFile
            .bufferedReader()
            .use { reader -> reader.lineSequence()
            .filter { it.isNotBlank() }
            .map { line ->
                val (dateTime, date, value) = line.split(',', limit = 3)
                WaterPortionEntity(
                    consumeDateTime = dateTime.toLong().toLocalDateTime(),
                    goalDate = date.toLong().toLocalDate(),
                    value = value.toInt(),
                )
            }.toList() }
    }

    private fun insertWaterGoal(waterGoalList: Array<WaterGoalEntity>, db: SupportSQLiteDatabase) {
        waterGoalList.forEach { entity ->
            val values = ContentValues().apply {
                // Column names must match the table schema; the converter's Long? result is stored
                // as given.
                put("date_creation", toLong(entity.dateCreation))
                put("goal_value", entity.goalValue)
            }
            // CONFLICT_REPLACE makes a restored row overwrite an existing row with the same key
            // instead of aborting the insert.
            db.insert(WATER_GOAL_ENTITY_NAME, CONFLICT_REPLACE, values)
        }
    }

    private fun insertWaterPortion(waterPortionList: List<WaterPortionEntity>, db: SupportSQLiteDatabase) {
        waterPortionList.forEach { entity ->
            val values = ContentValues().apply {
                put("consumed_date_time", toLong(entity.consumeDateTime))
                put("goal_date", toLong(entity.goalDate))
                put("value", entity.value)
            }
            db.insert(WATER_PORTION_ENTITY_NAME, CONFLICT_REPLACE, values)
        }
    }

    private fun getDbWaterGoalList(db: SupportSQLiteDatabase): ArrayList<WaterGoalEntity> {
        // SELECT * relies on the table's column order: index 0 is the creation date and index 1
        // the goal value, so any change in column order breaks this mapping.
        val cursor = db.query("SELECT * FROM $WATER_GOAL_ENTITY_NAME")
        val waterGoalList = ArrayList<WaterGoalEntity>()
        if (cursor.moveToFirst()) {
            do {
                val dateCreation = cursor.getLong(0).toLocalDate()
                val goalValue = cursor.getInt(1)
                val entity = WaterGoalEntity(dateCreation, goalValue)
                waterGoalList.add(entity)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return waterGoalList
    }

    private fun getDbWaterPortionList(db: SupportSQLiteDatabase): ArrayList<WaterPortionEntity> {
        val cursor = db.query("SELECT * FROM $WATER_PORTION_ENTITY_NAME")
        val portionList = ArrayList<WaterPortionEntity>()
        if (cursor.moveToFirst()) {
            do {
                // Indices assume the column order consumed date-time, goal date, value, matching
                // the columns used on insert.
                val consumeDateTime = cursor.getLong(0).toLocalDateTime()
                val goalDate = cursor.getLong(1).toLocalDate()
                val value = cursor.getInt(2)
                val entity = WaterPortionEntity(consumeDateTime, goalDate, value)
                portionList.add(entity)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return portionList
    }

    private fun saveWaterGoalCsv(
        waterGoalList: ArrayList<WaterGoalEntity>,
        csvWaterGoalFile: File
    ) {
        val out = csvWaterGoalFile.bufferedWriter()
        for (entity in waterGoalList) {
            // Dates are written as converter longs, the same form the reader parses back with
            // toLong and toLocalDate.
            out.write("${toLong(entity.dateCreation)},${entity.goalValue}")
            out.newLine()
        }
        out.close()
    }

    private fun saveWaterPortionCsv(
        waterPortionList: ArrayList<WaterPortionEntity>,
        csvWaterPortionFile: File
    ) {
        val out = csvWaterPortionFile.bufferedWriter()
        for (entity in waterPortionList) {
            out.write("${toLong(entity.consumeDateTime)},${toLong(entity.goalDate)},${entity.value}")
            out.newLine()
        }
        out.close()
    }

    private fun getWaterPortionFile(context: Context) =
        File(context.cacheDir, CSV_WATER_PORTION_NAME)

    private fun getWaterGoalFile(context: Context) =
        File(context.cacheDir, CSV_WATER_GOAL_NAME)

    /**
     * Delegates to a fresh LocalDateConverter, the same encoding toLocalDate reverses when reading
     * back.
     */
    private fun toLong(date: LocalDate?): Long? {
        return LocalDateConverter().toLong(date)
    }


    private fun toLong(dateTime: LocalDateTime?): Long? {
        return LocalDateTimeConverter().toLong(dateTime)
    }

    /**
     * If the converter returns null, the current date-time is used instead, so the row is still
     * built rather than failing.
     */
    private fun Long.toLocalDateTime(): LocalDateTime {
        return LocalDateTimeConverter().fromLong(this) ?: LocalDateTime.now()
    }

    /**
     * If the converter returns null, today's date is used instead of failing.
     */
    private fun Long.toLocalDate(): LocalDate {
        return LocalDateConverter().fromLong(this) ?: LocalDate.now()
    }
}
