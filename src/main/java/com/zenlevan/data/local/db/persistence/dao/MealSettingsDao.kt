/*
 * Declares the Room queries for meal_settings rows keyed by setting_date: lookup of one exact
 * date, a flow of the latest row on or before a date, and deletion of rows from a date onward.
 */
package com.zenlevan.data.local.db.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenlevan.data.local.db.persistence.entity.MealSettingsEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class MealSettingsDao : BaseDao<MealSettingsEntity>() {

    @Query("SELECT * FROM meal_settings WHERE setting_date=:date")
    abstract suspend fun getMealSettings(date: LocalDate): MealSettingsEntity?


    @Query("SELECT * FROM meal_settings WHERE setting_date <= :date ORDER BY setting_date DESC LIMIT 1")
    abstract fun getActualMealSettingsFlow(date: LocalDate): Flow<MealSettingsEntity?>

    /**
     * The bound is inclusive, so the row for the given date is deleted too.
     */
    @Query("DELETE FROM meal_settings WHERE setting_date >= :date")
    abstract suspend fun deleteInvalidMealSettings(date: LocalDate)

}
