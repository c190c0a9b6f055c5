/*
 * Lists the data the module pulls from its host through suspend calls: step and weight goals, last
 * week's steps, units and a live step count.
 */
package com.zenlevan.insight.environment

import com.zenlevan.core.models.Steps
import com.zenlevan.core.models.Units
import kotlinx.coroutines.flow.Flow

internal interface InsightModuleEnvironment {
    suspend fun getUserStepGoalPlanSetting(): Int
    suspend fun getTargetWeightPlanSettings(): Double?
    suspend fun getLastWeekPedometerData(): List<Steps>
    suspend fun getUserWeightGoal(): Float
    suspend fun getUserUnits(): Units
    suspend fun getTodayStepsFlow(): Flow<Int>
}
