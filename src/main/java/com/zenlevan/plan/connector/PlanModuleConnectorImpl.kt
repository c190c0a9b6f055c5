/*
 * Implements PlanModuleConnector by forwarding each call to an injected interactor, to
 * PlanRepository, or to a preference held by PlanPrefsManager. Preference values are read and
 * written once with the data_store get and set extensions, and observed through updates() flows on
 * the same preferences. Several pairs of methods share one preference, so a setter here changes
 * what the matching flow or getter returns. The class keeps no state of its own beyond its
 * injected dependencies and requires no order of calls.
 */
package com.zenlevan.plan.connector

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.plan.data.prefs.PlanPrefsManager
import com.zenlevan.plan.domain.interactors.CanSendSwipeAnalyticInteractor
import com.zenlevan.plan.domain.interactors.daily_goals.CompleteTodayTaskInteractor
import com.zenlevan.plan.domain.interactors.daily_goals.GetUserDailyTasksStatusFlowInteractor
import com.zenlevan.plan.domain.interactors.daily_goals.SetupDailyTasksInteractor
import com.zenlevan.plan.domain.interactors.plan_progress.GetUserPlanProgressInteractor
import com.zenlevan.plan.domain.interactors.plan_progress.ResetPlanProgressInteractor
import com.zenlevan.plan.domain.interactors.plan_progress.SetPlanProgressInteractor
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingAnalyticDataInteractor
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor
import com.zenlevan.plan.domain.interactors.plan_setting.SetUserPlanSettingsInteractor
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateFastingDataInteractor
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateNotificationSettingsInteractor
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateUserTargetWeightStepGoalInteractor
import com.zenlevan.plan.domain.interactors.plan_setup.NeedToSetupPlanInteractor
import com.zenlevan.plan.domain.interactors.plan_setup.SetupPersonalPlanInteractor
import com.zenlevan.plan.domain.interactors.training_goal.GetTrainingGoalsInteractor
import com.zenlevan.plan.domain.interactors.training_goal.GetUserRequiredTasksKeysInteractor
import com.zenlevan.plan.domain.interactors.training_goal.GetUserTrainingGoalInteractor
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor
import com.zenlevan.plan.domain.models.PlanSetupRequest
import com.zenlevan.plan.domain.models.UserPlanProgress
import com.zenlevan.plan.domain.models.UserPlanSettingSetupParams
import com.zenlevan.plan.domain.models.UserPlanSettings
import com.zenlevan.plan.domain.models.daily_task.DailyTask
import com.zenlevan.plan.domain.models.daily_task.DailyTasksStatus
import com.zenlevan.plan.domain.models.toUserPlanSettings
import com.zenlevan.plan.domain.models.training_goal.RequiredTaskType
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData
import com.zenlevan.plan.domain.models.training_goal.TrainingGoals
import com.zenlevan.plan.repository.PlanRepository

import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

/**
 * Every dependency comes from injection; the plan progress setter and getter arrive as Provider,
 * so each is resolved with get() only when its method runs rather than at construction.
 */
class PlanModuleConnectorImpl @Inject constructor(
    private val getUserDailyTasksStatusFlowInteractor: GetUserDailyTasksStatusFlowInteractor,
    private val resetPlanProgressInteractor: ResetPlanProgressInteractor,
    private val setPlanProgressInteractor: Provider<SetPlanProgressInteractor>,
    private val getUserPlanProgressInteractor: Provider<GetUserPlanProgressInteractor>,
    private val canSendSwipeAnalyticInteractor: CanSendSwipeAnalyticInteractor,
    private val prefsManager: PlanPrefsManager,
    private val repository: PlanRepository,
    private val completeTodayTaskInteractor: CompleteTodayTaskInteractor,
    private val setupDailyTasksInteractor: SetupDailyTasksInteractor,
    private val getUserPlanSettingsInteractor: GetUserPlanSettingsInteractor,
    private val setUserPlanSettingsInteractor: SetUserPlanSettingsInteractor,
    private val getUserPlanSettingAnalyticDataInteractor: GetUserPlanSettingAnalyticDataInteractor,
    private val needToSetupPlanInteractor: NeedToSetupPlanInteractor,
    private val getUserTrainingGoalInteractor: GetUserTrainingGoalInteractor,
    private val getRequiredTasksKeysInteractor: GetUserRequiredTasksKeysInteractor,
    private val trainingGoalsInteractor: GetTrainingGoalsInteractor,
    private val isRequiredForUserGoalInteractor: IsRequiredForUserGoalInteractor,
    private val setupPersonalPlanInteractor: SetupPersonalPlanInteractor,
    private val updateUserTargetWeightStepGoalInteractor: UpdateUserTargetWeightStepGoalInteractor,
    private val updateNotificationSettingsInteractor: UpdateNotificationSettingsInteractor,
    private val updateFastingDataInteractor: UpdateFastingDataInteractor
) : PlanModuleConnector {

    // The date is handed to the interactor unchanged and the interactor's flow is returned as is,
    // so emissions and completion follow that interactor.
    override fun getUserDailyTasksStatusFlow(date: LocalDate): Flow<DailyTasksStatus> {
        return getUserDailyTasksStatusFlowInteractor(date)
    }

    // The return type is whatever the interactor returns, since the body is an expression.
    override suspend fun setupDailyTasks(date: LocalDate) = setupDailyTasksInteractor(date)

    // The flag decides whether daily goals are cleared along with the progress.
    override suspend fun resetPlanProgress(shouldClearDailyGoals: Boolean) = resetPlanProgressInteractor(shouldClearDailyTask = shouldClearDailyGoals)

    // Emits on changes of the hasCompletedWorkout preference, while hasCompletedWorkout() below
    // reads its current value once; setHasCompletedWorkout is the only writer in this class and
    // only ever stores true.
    override fun hasCompletedWorkoutFlow(): Flow<Boolean> {
        return prefsManager.hasCompletedWorkout.updates()
    }

    override suspend fun hasCompletedWorkout(): Boolean {
        return prefsManager.hasCompletedWorkout.get()
    }

    // Writes the showWelcomeFlow preference, which showWelcomeWorkout reads back, so the two names
    // refer to one stored value.
    override suspend fun setShowWelcomeFlow(shouldShow: Boolean) {
        prefsManager.showWelcomeFlow.set(shouldShow)
    }

    override suspend fun showWelcomeWorkout(): Boolean {
        return prefsManager.showWelcomeFlow.get()
    }

    override suspend fun setHasCompletedWorkout() {
        prefsManager.hasCompletedWorkout.set(true)
    }

    // The flow comes straight from the interactor; swipeAnalyticSent is the method here that
    // writes the date preference tied to swipe analytics.
    override fun canSendSwipeAnalytic(): Flow<Boolean> {
        return canSendSwipeAnalyticInteractor()
    }

    // Observes showPlanComplete; planCompleteShowed stores false into it, and nothing in this
    // class stores true.
    override fun showPlanComplete(): Flow<Boolean> {
        return prefsManager.showPlanComplete.updates()
    }

    // The getter asks the preference for a new updates() flow on every access instead of caching
    // one.
    override val skipUpsellGuideFlow: Flow<Boolean>
        get() = prefsManager.skipUpsellGuide.updates()

    // Only ever stores true, so within this class the skip state can be set but not cleared.
    override suspend fun skipUpsellGuides() {
        prefsManager.skipUpsellGuide.set(true)
    }

    // Stores today's date taken from the system clock in the default time zone, with no time part.
    override suspend fun swipeAnalyticSent() {
        prefsManager.dayOfSwipeAnalyticEventSending.set(LocalDate.now())
    }

    // Clearing is left wholly to the repository.
    override suspend fun clearPlanModuleData() {
        repository.clear()
    }

    // Returns null when the preference has no stored date-time; setCacheWorkoutClearedDateTime is
    // the writer.
    override suspend fun getCacheWorkoutClearedDateTime(): LocalDateTime? {
        return prefsManager.cacheWorkoutClearedDateTime.get()
    }

    // Stores false into showPlanComplete, so showPlanComplete() then emits false.
    override suspend fun planCompleteShowed() {
        prefsManager.showPlanComplete.set(false)
    }

    // The value is passed to the preference unchanged.
    override suspend fun setCacheWorkoutClearedDateTime(dateTime: LocalDateTime) {
        prefsManager.cacheWorkoutClearedDateTime.set(dateTime)
    }

    // The four complete methods differ only in the DailyTask.Type they pass to the same
    // interactor.
    override suspend fun completePedometerTask() = completeTodayTaskInteractor(type = DailyTask.Type.PEDOMETER)

    override suspend fun completeWorkoutTask() = completeTodayTaskInteractor(type = DailyTask.Type.WORKOUTS)

    override suspend fun completeWeightTrackerTask() = completeTodayTaskInteractor(type = DailyTask.Type.WEIGHT_TRACKER)

    override suspend fun completeFastingTask() = completeTodayTaskInteractor(type = DailyTask.Type.FASTING)

    // Each read of this property calls the repository again for its flow.
    override val getPlanProgressDayFlow: Flow<Int>
        get() = repository.getPlanProgressDayFlow()

    // Provider.get() runs on every call, so the interactor is obtained at call time, not once at
    // construction.
    override suspend fun getUserPlanProgress(): UserPlanProgress = getUserPlanProgressInteractor.get().invoke()

    // The day count is forwarded unchanged, with no range check here.
    override suspend fun updateUserPlanProgress(daysProgress: Int) = setPlanProgressInteractor.get().invoke(daysProgress)

    // Returns the interactor's map as is; values may be null, as the type allows.
    override suspend fun getUserPlanSettingsAnalyticParams(): Map<String, Any?> {
        return getUserPlanSettingAnalyticDataInteractor()
    }

    // The params object goes to the interactor unchanged, and its result becomes this method's
    // return value.
    override suspend fun setUserPlanSettings(params: UserPlanSettingSetupParams) = setUserPlanSettingsInteractor(params)

    override suspend fun getUserPlanSettings(): UserPlanSettings? {
        return getUserPlanSettingsInteractor()
    }
    // Each emission from the repository is converted by taking its first component and applying
    // toUserPlanSettings; any other component is dropped, and the result may be null.
    override fun getUserPlanSettingsFlow(): Flow<UserPlanSettings?> {
        return repository.getUserPlanSettingsFlow().map { it.first.toUserPlanSettings() }
    }

    // Delegates the fetch to the repository; nothing is returned to the caller.
    override suspend fun fetchUserPlanSettings() {
        repository.fetchUserPlanSettings()
    }

    // Both arguments may be null and are passed through unchanged by name, so the interactor
    // decides how a missing target weight or step goal is handled.
    override suspend fun updateUserTargetWeightStepGoal(targetWeightMetric: Double?, stepGoal: Int?) {
        updateUserTargetWeightStepGoalInteractor(targetWeightMetric = targetWeightMetric, stepGoal = stepGoal)
    }

    // Delegates to a repository call that is separate from clear().
    override suspend fun clearTrainingGoalData() {
        repository.clearTrainingGoalData()
    }

    override suspend fun needToSetupPlan(): Boolean {
        return needToSetupPlanInteractor()
    }

    override suspend fun getUserTrainingGoal(): TrainingGoalData? {
        return getUserTrainingGoalInteractor()
    }

    override suspend fun getTrainingGoals(): TrainingGoals {
        return trainingGoalsInteractor()
    }

    // The task type is passed by name, and the interactor's boolean answer is returned.
    override suspend fun isRequiredForUserGoal(type: RequiredTaskType): Boolean {
        return isRequiredForUserGoalInteractor(type = type)
    }

    // The whole request object is forwarded without checks.
    override suspend fun setupPersonalPlan(planSetupRequest: PlanSetupRequest) {
        setupPersonalPlanInteractor(planSetupRequest = planSetupRequest)
    }

    // A null list from the interactor becomes an empty list, so callers never receive null.
    override suspend fun getUserRequiredTasksKeys(): List<String> {
        return getRequiredTasksKeysInteractor().orEmpty()
    }

    // The notification status is forwarded unchanged to the notification settings interactor.
    override suspend fun updateNotificationStatus(notificationStatusDomain: NotificationStatusDomain) {
        updateNotificationSettingsInteractor(notificationStatusDomain = notificationStatusDomain)
    }

    // The fasting data is forwarded unchanged to its own update interactor.
    override suspend fun updateFastingData(fastingDataDomain: FastingDataDomain) {
        updateFastingDataInteractor(fastingDataDomain = fastingDataDomain)
    }
}
