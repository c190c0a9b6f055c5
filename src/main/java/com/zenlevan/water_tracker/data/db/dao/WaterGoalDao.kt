/*
 * Room DAO that finds the water goal in effect on a given day: the newest goal row created on or
 * before that date.
 */
package com.zenlevan.water_tracker.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenlevan.water_tracker.data.db.models.WaterGoalEntity
import java.time.LocalDate
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class WaterGoalDao : BaseDao<WaterGoalEntity>() {

    /**
     * Returns null when every goal was created after the date; the date defaults to today.
     */
    @Query("SELECT * FROM water_goal WHERE date_creation <= :date ORDER BY date_creation DESC LIMIT 1")
    abstract suspend fun getWaterGoal(date: LocalDate = LocalDate.now()): WaterGoalEntity?
}
