/*
 * Implements the connector by passing each call unchanged to one injected interactor. Goal
 * calculation is the exception: it goes straight to WaterUtils and never touches storage. The
 * suspending methods add no dispatching, error handling or ordering of their own. They run in the
 * caller's coroutine, so any required call order or threading is left to the interactors.
 */
package com.zenlevan.water_tracker.connector

import com.zenlevan.core.models.Units
import com.zenlevan.water_tracker.domain.interactors.ClearWaterTrackerDataInteractor
import com.zenlevan.water_tracker.domain.interactors.ConsumeWaterPortionForSomeDayInteractor
import com.zenlevan.water_tracker.domain.interactors.GenerateWaterTrackerDataInteractor
import com.zenlevan.water_tracker.domain.interactors.SetWaterGoalInteractor
import com.zenlevan.water_tracker.domain.interactors.SyncWaterGoalInteractor
import com.zenlevan.water_tracker.util.WaterUtils
import java.time.LocalDate
import javax.inject.Inject

class WaterTrackerModuleConnectorImpl @Inject constructor(
    private val syncWaterGoalInteractor: SyncWaterGoalInteractor,
    private val setWaterGoalInteractor: SetWaterGoalInteractor,
    private val generateWaterTrackerDataInteractor: GenerateWaterTrackerDataInteractor,
    private val consumeWaterPortionForSomeDayInteractor: ConsumeWaterPortionForSomeDayInteractor,
    private val clearWaterTrackerDataInteractor: ClearWaterTrackerDataInteractor
) : WaterTrackerModuleConnector {
    /**
     * This is a plain synchronous call, so it can run outside a coroutine, and a null weight is
     * passed as is for WaterUtils to handle.
     */
    override fun calculateWaterGoal(units: Units, weight: Double?): Int {
        return WaterUtils.calculateWaterGoal(units, weight)
    }

    override suspend fun syncWaterGoal(waterGoal: Int) {
        syncWaterGoalInteractor.invoke(waterGoal)
    }

    /**
     * A null goalValue is forwarded unchanged, and SetWaterGoalInteractor decides what it means
     * for that date.
     */
    override suspend fun setWaterGoal(date: LocalDate, goalValue: Int?) {
        setWaterGoalInteractor.invoke(date, goalValue)
    }

    override suspend fun generateWaterTrackerData(params: Int) {
        generateWaterTrackerDataInteractor.invoke(params)
    }

    override suspend fun consumeWaterPortionForSomeDay(waterValue: Int, date: LocalDate) {
        consumeWaterPortionForSomeDayInteractor.invoke(waterValue, date)
    }

    override suspend fun clearWaterTrackerData() {
        clearWaterTrackerDataInteractor.invoke()
    }
}
