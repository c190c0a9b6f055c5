/*
 * Connects the pedometer module to the plan connector for task completion and the daily step goal,
 * and to the pedometer notification group for channel data.
 */
package com.zenlevan.domain.modules_environment

import com.zenlevan.feature.reminder.domain.models.NotificationGroup
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment
import com.zenlevan.plan.connector.PlanModuleConnector
import java.time.LocalDate
import javax.inject.Inject
import tech.torravel.fitapps_notification.data.NotificationChannelData

internal class PedometerModuleEnvironmentImpl @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
) : PedometerModuleEnvironment {
    override suspend fun completePedometerTask(date: LocalDate) {
        planModuleConnector.completePedometerTask()
    }

    override suspend fun getUserStepGoalPlanSetting(): Int {
        // Same fallback as the insight environment: 10,000 steps when no plan, step task or goal
        // exists.
        return planModuleConnector.getUserPlanSettings()?.stepTrackerTask?.dailyGoal ?: 10_000
    }

    /**
     * The getter builds new channel data on each access rather than storing it.
     */
    override val channelData: NotificationChannelData
        get() = NotificationGroup.PEDOMETER.createChannelData()
}
