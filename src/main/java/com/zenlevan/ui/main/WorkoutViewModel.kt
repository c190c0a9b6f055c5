/*
 * Drives setup and syncing of the user's workout schedule and reports the outcome through three
 * shared flows. Each public action wraps interactor calls in BaseViewModel's runCoroutine, then
 * emits on the synced and set-up flows once the work succeeds. The schedule-sync paths send their
 * exceptions to catchWorkoutScheduleSyncException, which picks out certain errors, logs an
 * analytics event and emits a failure signal. Successful syncs also report the resulting schedule
 * to analytics before any emission happens.
 */
package com.zenlevan.ui.main

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.interactors.LoadAudioTracksInteractor
import com.zenlevan.domain.interactors.ReloadWorkManagerInteractor
import com.zenlevan.domain.interactors.cache.IsNeedToClearWorkoutCacheInteractor
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.ui.plan.plan_setup.PlanSetupSource
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.SyncUserInteractor
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.interactors.ReloadCacheInteractor
import com.zenlevan.workout.domain.interactors.plan.IncrementWorkoutsLevelInteractor
import com.zenlevan.workout.domain.interactors.workout.DropWorkoutDataInteractor
import com.zenlevan.workout.domain.interactors.workout.LoadWorkoutDataInteractor
import com.zenlevan.workout.domain.interactors.workout.SetUpWorkoutPlanInteractor
import com.zenlevan.workout.domain.interactors.workout.SyncWorkoutScheduleInteractor
import com.zenlevan.workout.repository.exception.EmptyWorkoutScheduleSyncException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import retrofit2.HttpException
import tech.torravel.fitapps_arch.BaseViewModel

class WorkoutViewModel @Inject constructor(
    private val setUpWorkoutPlanInteractor: SetUpWorkoutPlanInteractor,
    private val loadWorkoutDataInteractor: LoadWorkoutDataInteractor,
    private val syncWorkoutScheduleInteractor: SyncWorkoutScheduleInteractor,
    private val incrementWorkoutsLevelInteractor: IncrementWorkoutsLevelInteractor,
    private val dropWorkoutDataInteractor: DropWorkoutDataInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val userFlowInteractor: GetUserFlowInteractor,
    private val syncUserInteractor: SyncUserInteractor,
    private val isNeedToClearWorkoutCacheInteractor: IsNeedToClearWorkoutCacheInteractor,
    private val reloadCacheInteractor: ReloadCacheInteractor,
    private val reloadWorkManagerInteractor: ReloadWorkManagerInteractor,
    private val loadAudioTracksInteractor: LoadAudioTracksInteractor,
    private val analyticsTracker: FCAnalytics
) : BaseViewModel() {

    /**
     * Carries true when a sync fails with one of the errors matched in
     * catchWorkoutScheduleSyncException; with no replay, only collectors active at that moment
     * receive it.
     */
    private val _workoutScheduleSyncFailed = MutableSharedFlow<Boolean>()
    val workoutScheduleSyncFailed: SharedFlow<Boolean> = _workoutScheduleSyncFailed.asSharedFlow()

    /**
     * replay = 1 keeps the last value, so a screen that starts collecting after setup has finished
     * still receives true.
     */
    private val _workoutScheduleSetUpped = MutableSharedFlow<Boolean>(replay = 1)
    val workoutScheduleSetUpped: SharedFlow<Boolean> = _workoutScheduleSetUpped.asSharedFlow()

    /**
     * Fires after a successful sync; it has no replay, so collectors that subscribe later miss it.
     */
    private val _workoutScheduleSynced = MutableSharedFlow<Unit>()
    val workoutScheduleSynced: SharedFlow<Unit> = _workoutScheduleSynced.asSharedFlow()

    /**
     * The schedule sync and the audio-track load each get their own runCoroutine call, each with
     * its own error handling.
     */
    fun setUp() {
        firstSyncWorkoutSchedule()
        loadAudioTracks()
    }

    /**
     * source only reaches analytics; with the default null, the event's "source" parameter is
     * null.
     */
    fun syncWorkoutSchedule(source: PlanSetupSource? = null) {
        runCoroutine(
            withProgress = true,
            onError = this::catchWorkoutScheduleSyncException
        ) {
            // Tracking runs before both emissions, so an exception thrown while tracking skips
            // both of them.
            trackSuccessSyncWorkoutSchedule(syncWorkoutScheduleInteractor(), source)
            _workoutScheduleSynced.emit(Unit)
            _workoutScheduleSetUpped.emit(true)
        }
    }

    fun reloadAllWorkoutData() {
        runCoroutine(
            withProgress = true,
            onError = this::catchWorkoutScheduleSyncException
        ) {
            // Stored workout data is dropped first, so the load and sync below start from empty
            // storage.
            dropWorkoutDataInteractor()

            planModuleConnector.clearTrainingGoalData()
            // loadAudioTracks starts a separate runCoroutine, so its failures do not go through
            // this block's onError.
            loadAudioTracks()

            // Suspends until the user flow yields a non-null user, then takes only that first
            // value.
            val user = userFlowInteractor().filterNotNull().first()
            loadWorkoutDataInteractor(user.gender?.key.orEmpty())
            syncWorkoutScheduleInteractor()
            _workoutScheduleSynced.emit(Unit)
            _workoutScheduleSetUpped.emit(true)
        }
    }

    fun syncWorkoutAfterPlanSetup() {
        runCoroutine(
            withProgress = true,
            onError = this::catchWorkoutScheduleSyncException
        ) {
            val workoutSchedule = syncWorkoutScheduleInteractor()
            trackSuccessSyncWorkoutSchedule(
                workoutSchedule = workoutSchedule,
                planSetupSource = PlanSetupSource.PLAN_SETUP_SOURCE,
            )
            _workoutScheduleSynced.emit(Unit)
            // The user sync runs after the synced emission, so if it throws, synced has already
            // fired but set-up is never emitted.
            syncUserInteractor()
            _workoutScheduleSetUpped.emit(true)
        }
    }

    private fun loadAudioTracks() {
        runCoroutine {
            // Exactly one branch runs: either the cache and the work manager are reloaded, or the
            // tracks are loaded.
            if (isNeedToClearWorkoutCacheInteractor()) {
                reloadCacheInteractor()
                reloadWorkManagerInteractor()
            } else {
                loadAudioTracksInteractor()
            }
        }
    }

    private fun firstSyncWorkoutSchedule() {
        runCoroutine(
            withProgress = true,
            onError = this::catchWorkoutScheduleSyncException,
        ) {
            val user = userFlowInteractor().filterNotNull().first()
            loadWorkoutDataInteractor(user.gender?.key.orEmpty())
            // A null result skips analytics and the synced event, but set-up is still emitted as
            // true.
            val workoutSchedule = setUpWorkoutPlanInteractor()
            if (workoutSchedule != null) {
                trackSuccessSyncWorkoutSchedule(workoutSchedule, null)
                _workoutScheduleSynced.emit(Unit)
            }
            _workoutScheduleSetUpped.emit(true)
        }
    }

    fun increaseWorkoutsLevel() {
        // No onError is passed, so increment failures skip the sync-failure handler.
        // syncWorkoutSchedule then starts its own coroutine with that handler.
        runCoroutine(withProgress = true) {
            incrementWorkoutsLevelInteractor()
            syncWorkoutSchedule()
        }
    }

    /**
     * && binds tighter than ||. An EmptyWorkoutScheduleSyncException, or an HttpException with
     * code 400 or 500, logs "user_plan__failed", emits true and returns false. Any other
     * exception, for example an HttpException with code 404, returns true with no event and no
     * emission.
     */
    private suspend fun catchWorkoutScheduleSyncException(ex: Exception): Boolean {
        when {
            ex is EmptyWorkoutScheduleSyncException ||
                ex is HttpException && (ex.code() == 400 || ex.code() == 500) -> {
                analyticsTracker.trackEvent("user_plan__failed")
                _workoutScheduleSyncFailed.emit(true)
                return false
            }
            else -> return true
        }
    }

    private fun trackSuccessSyncWorkoutSchedule(
        workoutSchedule: List<WorkoutSchedule>,
        planSetupSource: PlanSetupSource?,
    ) {
        // The ids and internal names form two lists in the same schedule order. The same map is
        // set as user properties and also sent as the event's parameters.
        val eventParams =
            mapOf(
                "workout_type_ids" to workoutSchedule.map { it.workoutType.id },
                "workout_type_name" to workoutSchedule.map { it.workoutType.internalName },
                "source" to planSetupSource?.eventStringId,
            )
        analyticsTracker.setUserProperties(eventParams)

        analyticsTracker.trackEvent("user__plan", eventParams)
    }
}
