/*
 * Keeps a user's plan in step across three stores: a local database for daily tasks and training
 * goals, a preferences store holding the raw plan-settings JSON, and the remote plan API. Settings
 * reads use the stored JSON first and fall back to a network fetch, mapping the JSON into a model
 * plus a map of fields. Most remote updates take the planId from those settings, send the change,
 * then refetch, so the stored JSON and flows built on its updates reflect the server's state.
 * Clearing wipes the database, the preferences and the in-memory goal cache together.
 */
package com.zenlevan.plan.repository

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.plan.data.db.PlanDatabase
import com.zenlevan.plan.data.db.entity.DailyTaskEntity
import com.zenlevan.plan.data.in_memory.TrainingGoalsDataProvider
import com.zenlevan.plan.data.prefs.PlanPrefsManager
import com.zenlevan.plan.domain.models.training_goal.toTrainingGoalEntity
import com.zenlevan.plan.network.PlanApiService
import com.zenlevan.plan.network.mapper.UserPlanSettingsApiMapper
import com.zenlevan.plan.network.model.UserPlanSettingsApiModel
import com.zenlevan.plan.network.model.UserPlanSettingsRequest
import com.zenlevan.plan.network.request.PlanSetupRequestApiModel
import com.zenlevan.plan.network.request.ProgressRequest
import com.zenlevan.plan.network.request.StepGoalTargetWeightRequest
import com.zenlevan.plan.network.request.StepTrackerRequest
import com.zenlevan.plan.network.request.TrainingDaysRequest
import com.zenlevan.plan.network.request.TrainingRequest
import com.zenlevan.plan.network.request.WeightTrackerRequest
import com.zenlevan.plan.network.request.toFastingDataRequest
import com.zenlevan.plan.network.request.toNotificationReminderRequest

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.json.JsonElement

import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

/**
 * The injector hands out one shared instance, so every caller works against the same goal provider
 * cache and stores.
 */
@Singleton
class PlanRepository @Inject constructor(
    private val database: PlanDatabase,
    private val prefsManager: PlanPrefsManager,
    private val planApiService: PlanApiService,
    private val userPlanSettingsApiMapper: UserPlanSettingsApiMapper,
    private val trainingGoalsDataProvider: TrainingGoalsDataProvider
) {

    fun getDailyTasksFlow(date: LocalDate): Flow<List<DailyTaskEntity>> {
        return database.dailyTaskDao().getDailyTasksByDateFlow(date)
    }

    suspend fun getDailyTasks(date: LocalDate): List<DailyTaskEntity> {
        return database.dailyTaskDao().getDailyTasksByDate(date)
    }

    suspend fun setDailyTask(tasks: List<DailyTaskEntity>) {
        database.dailyTaskDao().insertOrReplace(tasks)
    }

    /**
     * Settings whose progress is null are dropped, so this flow stays silent until progress
     * exists, whereas getCurrentPlanProgressDay reports 0 in that case.
     */
    fun getPlanProgressDayFlow(): Flow<Int> {
        return getUserPlanSettingsFlow().mapNotNull { it.first.progress }
    }

    suspend fun getCurrentPlanProgressDay(): Int {
        return getUserPlanSettings().first.progress ?: 0
    }

    /**
     * The JSON is saved before it is returned. getUserPlanSettings and getUserPlanSettingsFlow
     * read this saved copy, and each update method refetches so that copy stays current.
     */
    suspend fun fetchUserPlanSettings(): JsonElement {
        val data = planApiService.getUserPlanSettings()
        prefsManager.userPlanSettings.set(data)
        return data
    }

    /**
     * Cache first: stored JSON is mapped with no network call. Only a null pref triggers
     * fetchUserPlanSettings, which also saves the result. Stale settings are returned until
     * something refetches.
     */
    suspend fun getUserPlanSettings(): Pair<UserPlanSettingsApiModel, Map<String, Any?>> =
        prefsManager.userPlanSettings.get()
            ?.let { userPlanSettingsApiMapper.map(it) }
            ?: userPlanSettingsApiMapper.map(fetchUserPlanSettings())

    /**
     * A null pref, as after clear, emits nothing rather than being mapped.
     */
    fun getUserPlanSettingsFlow(): Flow<Pair<UserPlanSettingsApiModel, Map<String, Any?>>> =
        prefsManager.userPlanSettings.updates()
            .mapNotNull { it?.let { userPlanSettingsApiMapper.map(it) } }

    /**
     * Refetches after sending instead of storing setupParams locally, so the cached settings are
     * the server's version.
     */
    suspend fun setUserPlanSettings(setupParams: UserPlanSettingsRequest) {
        planApiService.setUserPlanSettings(setupParams)
        fetchUserPlanSettings()
    }

    /**
     * A null planId makes this a silent no-op, with no request and no refetch. The other
     * planId-based updates below follow the same pattern. Reading the settings may itself hit the
     * network when nothing is cached.
     */
    suspend fun updateUserPlanProgress(daysProgress: Int) {
        val id = getUserPlanSettings().first.planId ?: return
        planApiService.updateUserPlanProgress(id, ProgressRequest(daysProgress))
        fetchUserPlanSettings()
    }

    suspend fun updateTrainingDays(daysIndex: List<Int>) {
        val id = getUserPlanSettings().first.planId ?: return
        planApiService.updateTrainingDays(id, TrainingDaysRequest(TrainingRequest(daysIndex)))
        fetchUserPlanSettings()
    }

    /**
     * The provider either returns its cached response or runs the lambda. The mapped entities are
     * written to the DAO, and the value returned is then read back from the table, not taken from
     * the response.
     */
    suspend fun fetchTrainingGoals(gender: String?) =
        trainingGoalsDataProvider.getOrFetch { planApiService.getTrainingGoals(gender) }
            .trainingGoalData
            .map { it.toTrainingGoalEntity() }
            .also { database.trainingGoalDao().insertOrReplace(it) }
            .run { database.trainingGoalDao().getTrainingGoals() }

    // Uses the locally stored goal while it matches the plan's goal, otherwise loads and caches it
    suspend fun getUserTrainingGoal(gender: String?) =
        getUserPlanSettings().first.goalId?.let { goalId ->
            val savedGoalId = prefsManager.userTrainingGoalId.get()
            // Only the ids are compared, and a matching id is taken to mean the row is already
            // stored. When the plan has no goalId, the whole function returns null.
            if (goalId == savedGoalId) {
                database.trainingGoalDao().getTrainingGoalById(goalId)
            } else {
                // The id is saved once the goal is stored, so a call in between fetches it too
                // instead of reading a goal that is not stored yet.
                planApiService.getTrainingGoalById(goalId, gender)
                    .toTrainingGoalEntity()
                    .also { database.trainingGoalDao().insertOrReplace(it) }
                    .also { prefsManager.userTrainingGoalId.set(goalId) }
            }
        }

    /**
     * Unlike the update methods, this does not refetch settings afterwards.
     */
    suspend fun generatePlanRequest(planSetupRequestApiModel: PlanSetupRequestApiModel) {
        planApiService.generatePlanRequest(planSetupRequestApiModel)
    }

    suspend fun clear() {
        clearPlanData()
        prefsManager.clearAll()
        clearTrainingGoalData()
    }

    /**
     * These three are cleared together. If the saved id outlived the deleted row,
     * getUserTrainingGoal would match the id and read a goal that is no longer stored.
     */
    suspend fun clearTrainingGoalData() {
        database.trainingGoalDao().clear()
        trainingGoalsDataProvider.dropCache()
        prefsManager.userTrainingGoalId.set(null)
    }

    suspend fun clearDailyTasks() {
        database.dailyTaskDao().clear()
    }

    suspend fun clearDailyTasksInfoByType(type: String) {
        database.dailyTaskDao().clearTasksByType(type)
    }

    suspend fun updateStepGoalTargetWeight(targetWeightMetric: Double?, stepGoal: Int?) {
        // Returns before reading settings, so nothing is fetched when there is nothing to send.
        if (targetWeightMetric == null && stepGoal == null) return

        val id = getUserPlanSettings().first.planId ?: return
        // Each non-null value becomes its own tracker and a null one goes as a null field. For
        // example, stepGoal 8000 with weight null gives stepTracker = StepTrackerRequest(8000) and
        // weightTracker = null.
        planApiService.updateTargetWeightStepGoal(
            planId = id,
            stepGoalTargetWeightRequest = StepGoalTargetWeightRequest(
                stepTracker = stepGoal?.let {
                    StepTrackerRequest(it)
                }, weightTracker = targetWeightMetric?.let {
                    WeightTrackerRequest(it)
                }
            )
        )
        fetchUserPlanSettings()
    }

    suspend fun updateNotificationReminder(notificationStatusDomain: NotificationStatusDomain) {
        val id = getUserPlanSettings().first.planId ?: return
        planApiService.updateNotificationReminders(
            planId = id,
            notificationReminderRequest = notificationStatusDomain.toNotificationReminderRequest()
        )
        fetchUserPlanSettings()
    }

    suspend fun updateFastingData(fastingDataDomain: FastingDataDomain) {
        val id = getUserPlanSettings().first.planId ?: return
        planApiService.updateFastingData(
            planId = id,
            fastingDataRequest = fastingDataDomain.toFastingDataRequest()
        )
        fetchUserPlanSettings()
    }

    /**
     * Clears every table in PlanDatabase, so daily tasks and stored training goals are removed
     * alike.
     */
    private fun clearPlanData() {
        database.clearAllTables()
    }
}
