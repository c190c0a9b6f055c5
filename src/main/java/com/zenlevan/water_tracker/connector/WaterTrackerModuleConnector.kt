/*
 * Declares the water-tracking operations behind one entry point: computing a goal from weight,
 * storing goals, recording portions, generating data and clearing it.
 */
package com.zenlevan.water_tracker.connector

import com.zenlevan.core.models.Units
import java.time.LocalDate

interface WaterTrackerModuleConnector {
    fun calculateWaterGoal(units: Units, weight: Double?): Int

    suspend fun syncWaterGoal(waterGoal: Int)

    suspend fun setWaterGoal(date: LocalDate, goalValue: Int?)

    suspend fun generateWaterTrackerData(params: Int)

    suspend fun consumeWaterPortionForSomeDay(waterValue: Int, date: LocalDate)

    suspend fun clearWaterTrackerData()
}
