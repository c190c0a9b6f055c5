/*
 * Decides which welcome workout to show, if any. The plan module connector can rule it out first;
 * otherwise the current user's platform and two remote feature flags are read, and null means no
 * welcome workout.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.core.Platform
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.plan.domain.models.WelcomeWorkoutType
import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor
import com.zenlevan.remote_config.domain.model.ConfigModel
import com.zenlevan.user.interactors.GetUserInteractor
import javax.inject.Inject

class NeedToShowWelcomeWorkoutInteractor @Inject constructor(
    private val getFeatureFlagsInteractor: GetFeatureFlagsInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val planModuleConnector: PlanModuleConnector
) {
    suspend operator fun invoke(): WelcomeWorkoutType? {
        if (!planModuleConnector.showWelcomeWorkout()) return null

        val user = getUserInteractor()
        val platform = user?.platform
        val welcomeWorkoutB = getFeatureFlagsInteractor().welcomeWorkout == ConfigModel.WelcomeWorkout.B
        val goalReminderA = getFeatureFlagsInteractor().goalReminder == ConfigModel.GoalReminder.A
        // A web user with goal-reminder variant A gets GoalReminder even when welcome-workout
        // variant B is also set. A null user has a null platform, so only the welcome-workout flag
        // can apply to them.
        if (platform == Platform.WEB && goalReminderA) {
            return WelcomeWorkoutType.GoalReminder
        } else if (welcomeWorkoutB) {
            return WelcomeWorkoutType.Default
        }
        return null
    }
}
