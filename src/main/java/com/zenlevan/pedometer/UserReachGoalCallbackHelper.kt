/*
 * Observes step updates and, on an update where steps meet the goal while the connector's today
 * flag is still false, runs three side effects in order: an analytics event carrying the goal,
 * storing the current date-time through the connector, and completing today's pedometer task in
 * the environment.
 */
package com.zenlevan.pedometer

import android.content.Context
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment
import com.zenlevan.pedometer.util.trackUserReachStepGoal
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_step_tracker.IStepObserver
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

/**
 * Tracks the first time today the user reaches the step goal, stores the date
 * and completes the pedometer task.
 */
class UserReachGoalCallbackHelper @Inject constructor(
    private val context: Context,
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val environment: PedometerModuleEnvironment,
    private val analyticsTracker: FCAnalytics
) : IStepObserver {

    override suspend fun onStepsUpdated(dailySteps: DailySteps) {
        val userReachStepGoalToday = pedometerModuleConnector.userReachStepGoalToday()
        // Equality counts as reached: a goal of 8000 with exactly 8000 steps passes.
        val isGoalAchieved = dailySteps.steps >= dailySteps.stepGoal

        // Once the flag reads true, later updates above the goal skip all three steps.
        if (isGoalAchieved && !userReachStepGoalToday) {
            analyticsTracker.trackUserReachStepGoal(
                context = context,
                stepGoal = dailySteps.stepGoal
            )
            pedometerModuleConnector.setDateUserReachStepGoal(LocalDateTime.now())
            environment.completePedometerTask(LocalDate.now())
        }
    }
}
