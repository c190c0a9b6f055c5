/*
 * Contract other modules use to read and change the user's plan state. One-shot reads and writes
 * are suspend functions, while values that screens observe over time are exposed as Flow members.
 * Settings, progress, daily tasks, training goals, upsell and completion flags, fasting data and
 * notification status are all reached through it.
 */
package com.zenlevan.plan.connector

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.plan.domain.models.PlanSetupRequest
import com.zenlevan.plan.domain.models.UserPlanProgress
import com.zenlevan.plan.domain.models.UserPlanSettingSetupParams
import com.zenlevan.plan.domain.models.UserPlanSettings
import com.zenlevan.plan.domain.models.daily_task.DailyTasksStatus
import com.zenlevan.plan.domain.models.training_goal.RequiredTaskType
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData
import com.zenlevan.plan.domain.models.training_goal.TrainingGoals

import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.coroutines.flow.Flow

interface PlanModuleConnector {

    /**
     * Two reads of the same flag: a single suspend value and a Flow for observers.
     * setHasCompletedWorkout takes no argument, so callers can only set the flag, never clear it.
     */
    suspend fun hasCompletedWorkout(): Boolean
    fun hasCompletedWorkoutFlow(): Flow<Boolean>
    suspend fun setHasCompletedWorkout()

    suspend fun isRequiredForUserGoal(
        type: RequiredTaskType
    ): Boolean

    /**
     * Returns nothing, so its results are read back through getUserPlanSettings or the settings
     * Flow.
     */
    suspend fun fetchUserPlanSettings()
    /**
     * The flow may emit null, and getUserPlanSettings returns null when no settings can be read.
     */
    fun getUserPlanSettingsFlow(): Flow<UserPlanSettings?>
    suspend fun getUserPlanSettings(): UserPlanSettings?
    suspend fun getUserPlanProgress(): UserPlanProgress

    fun getUserDailyTasksStatusFlow(date: LocalDate): Flow<DailyTasksStatus>

    suspend fun needToSetupPlan(): Boolean
    suspend fun setupPersonalPlan(planSetupRequest: PlanSetupRequest)
    suspend fun updateUserPlanProgress(daysProgress: Int)
    suspend fun showWelcomeWorkout(): Boolean
    suspend fun setShowWelcomeFlow(shouldShow: Boolean)
    /**
     * Both parameters default to null, so a caller can pass only the target weight or only the
     * step goal.
     */
    suspend fun updateUserTargetWeightStepGoal(
        targetWeightMetric: Double? = null,
        stepGoal: Int? = null,
    )

    suspend fun setupDailyTasks(date: LocalDate)

    val getPlanProgressDayFlow: Flow<Int>
    fun showPlanComplete(): Flow<Boolean>
    /**
     * True once the user has hidden the upsell guides card; it stays set until the plan data is
     * cleared.
     */
    val skipUpsellGuideFlow: Flow<Boolean>
    suspend fun skipUpsellGuides()
    /**
     * The Flow's type is a nullable Boolean, so observers must handle null as a third state
     * besides true and false.
     */
    fun canSendSwipeAnalytic(): Flow<Boolean?>
    suspend fun planCompleteShowed()
    suspend fun swipeAnalyticSent()
    suspend fun completeWorkoutTask()
    suspend fun completePedometerTask()
    suspend fun completeFastingTask()
    suspend fun completeWeightTrackerTask()

    suspend fun updateFastingData(fastingDataDomain: FastingDataDomain)
    suspend fun getUserRequiredTasksKeys(): List<String>
    /**
     * The flag lets a caller reset progress while choosing whether the daily goals are cleared as
     * well.
     */
    suspend fun resetPlanProgress(shouldClearDailyGoals: Boolean)
    suspend fun setUserPlanSettings(params: UserPlanSettingSetupParams)
    suspend fun getUserPlanSettingsAnalyticParams(): Map<String, Any?>
    suspend fun getTrainingGoals(): TrainingGoals
    suspend fun getUserTrainingGoal(): TrainingGoalData?
    suspend fun setCacheWorkoutClearedDateTime(dateTime: LocalDateTime)

    /**
     * The return type is nullable, so callers must handle the case where no cleared date-time
     * comes back.
     */
    suspend fun getCacheWorkoutClearedDateTime(): LocalDateTime?
    suspend fun updateNotificationStatus(notificationStatusDomain: NotificationStatusDomain)
    suspend fun clearPlanModuleData()
    suspend fun clearTrainingGoalData()
}
