/*
 * Declares what the rest of the app may ask of the pedometer module: flags for the battery
 * optimization dialog and pedometer use, whether the step goal was reached today, stored step
 * history and today's step count. The blocked flag is a plain Boolean property, read without a
 * coroutine.
 */
package com.zenlevan.pedometer.connector

import com.zenlevan.core.models.Steps
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

interface PedometerModuleConnector {

    suspend fun batteryOptimizationDialogWasShown(): Boolean
    suspend fun setBatteryOptimizationDialogWasShown(isShown: Boolean)

    val isUserUsesPedometerFlow: Flow<Boolean>
    suspend fun isUserUsesPedometer(): Boolean
    suspend fun setUserUsesPedometer(isUses: Boolean)

    val isUserUsesPedometerBlocked: Boolean

    suspend fun userReachStepGoalToday(): Boolean

    suspend fun clearPedometerData()

    suspend fun getLastWeekPedometerData(): List<Steps>

    suspend fun getAllPedometerHistory(): List<DailySteps>

    suspend fun getTodayStepsFlow(): Flow<Int>

    suspend fun setDateUserReachStepGoal(dateTime: LocalDateTime)

    val userReachStepGoalTodayFlow: Flow<Boolean>
}
