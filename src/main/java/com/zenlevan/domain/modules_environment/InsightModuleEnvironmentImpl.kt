/*
 * Supplies the insight module with step goal, step counts, weight goal, target weight and units by
 * delegating to the plan and pedometer connectors and the user interactors. Where plan settings or
 * the user are absent it substitutes fixed defaults. Nothing is cached, so each call queries its
 * source again.
 */
package com.zenlevan.domain.modules_environment

import com.zenlevan.core.models.Steps
import com.zenlevan.core.models.Units
import com.zenlevan.domain.interactors.GetTargetWeightByUserUnitsInteractor
import com.zenlevan.insight.environment.InsightModuleEnvironment
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.user.interactors.GetUserInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class InsightModuleEnvironmentImpl @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val getUserInteractor: GetUserInteractor,
    private val getTargetWeightWithUserUnitsInteractor: GetTargetWeightByUserUnitsInteractor
) : InsightModuleEnvironment {
    override suspend fun getUserStepGoalPlanSetting(): Int {
        // A missing plan, step task or goal falls back to 10,000 steps; only null triggers the
        // fallback, so a stored goal of 0 is returned as 0.
        return planModuleConnector.getUserPlanSettings()?.stepTrackerTask?.dailyGoal ?: 10_000
    }

    override suspend fun getLastWeekPedometerData(): List<Steps> {
        return pedometerModuleConnector.getLastWeekPedometerData()
    }

    override suspend fun getTodayStepsFlow(): Flow<Int> {
        return pedometerModuleConnector.getTodayStepsFlow()
    }

    override suspend fun getUserWeightGoal(): Float {
        // The target is converted to Float; any null along the chain gives 0f, which callers
        // cannot tell apart from a real zero target.
        return planModuleConnector.getUserPlanSettings()?.weightTrackerTask?.target?.toFloat() ?: 0f
    }

    override suspend fun getUserUnits(): Units {
        return getUserInteractor()?.units ?: Units.METRIC
    }

    override suspend fun getTargetWeightPlanSettings(): Double? {
        return getTargetWeightWithUserUnitsInteractor()
    }
}
