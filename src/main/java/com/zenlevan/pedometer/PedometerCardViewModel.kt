/*
 * Drives a pedometer card from two flows: whether the user uses the pedometer, and today's step
 * data. Construction starts a collector on the usage flow, and while usage is on, a step collector
 * fills dailySteps and picks a PedometerState for each emission. Both collectors share stepsJob,
 * so a new step collection replaces the previous one. Accepting permission also pushes the
 * environment's step goal setting into the goal interactor.
 */
package com.zenlevan.pedometer

import android.content.Context
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.utils.StableHolder
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment
import com.zenlevan.pedometer.ui.PedometerState
import com.zenlevan.pedometer.util.trackUserPedometerActivated
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class PedometerCardViewModel @Inject constructor(
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val getDailyStepsFlowInteractor: GetDailyStepsFlowInteractor,
    private val pedometerModuleEnvironment: PedometerModuleEnvironment,
    private val updateStepsGoalInteractor: UpdateStepGoalInteractor,
    private val analyticsTracker: FCAnalytics
) : BaseViewModel() {

    /**
     * Starts at Start; the collectors below move it to StartWalking, Progress or ProgressOverGoal,
     * and a false usage value returns it to Start.
     */
    private val _pedometerCardState =
        MutableStateFlow<PedometerState>(PedometerState.Start)
    val pedometerCardState: StateFlow<PedometerState> = _pedometerCardState.asStateFlow()

    /**
     * Null until the first non-null DailySteps arrives; each later value is wrapped in a new
     * StableHolder.
     */
    private val _dailySteps = MutableStateFlow<StableHolder<DailySteps>?>(null)
    val dailySteps: StateFlow<StableHolder<DailySteps>?> = _dailySteps.asStateFlow()

    /**
     * Handle of the current steps collector, cancelled before a new one is launched so an older
     * collector stops writing state.
     */
    private var stepsJob: Job? = null

    init {
        initPedometer()
    }

    /**
     * Saves the choice through the connector first; only an accepted permission then updates the
     * step goal, in the same coroutine.
     */
    fun setUserUsePedometer(permissionAccepted: Boolean) {
        runCoroutine {
            pedometerModuleConnector.setUserUsesPedometer(permissionAccepted)
            if (permissionAccepted) {
                updateStepGoal()
            }
        }
    }

    /**
     * A null goal is reported as 10000.
     */
    fun trackUserPedometerActivated(stepGoal: Int?, pedometerEnabled: Boolean, context: Context) {
        analyticsTracker.trackUserPedometerActivated(
            stepGoal ?: 10000,
            pedometerEnabled,
            context,
        )
    }

    private suspend fun updateStepGoal() {
        updateStepsGoalInteractor(pedometerModuleEnvironment.getUserStepGoalPlanSetting())
    }

    private fun observeStepsForToday() {
        runCoroutine {
            val stepsFlow = getDailyStepsFlowInteractor().filterNotNull()
            stepsJob?.cancel()
            // Launched on scope so this collection has its own Job that stepsJob can cancel.
            stepsJob = scope.launch {
                stepsFlow.collect { stepsForToday ->
                    currentCoroutineContext().ensureActive()
                    _dailySteps.value = StableHolder(stepsForToday)
                    changeCurrentPedometerCardState(stepsForToday)
                }
            }
        }
    }

    /**
     * Example: 0 steps gives StartWalking even with a goal of 0, since that check comes first;
     * 12000 steps against a goal of 10000 gives ProgressOverGoal; 4000 gives Progress. A null
     * stepData counts as 0 steps.
     */
    private fun changeCurrentPedometerCardState(stepData: DailySteps?) {
        runCoroutine {
            val steps = stepData?.steps ?: 0
            val stepGoal = stepData?.stepGoal ?: 10_000
            when {
                steps == 0 -> _pedometerCardState.value = PedometerState.StartWalking
                steps >= stepGoal -> _pedometerCardState.value = PedometerState.ProgressOverGoal
                else -> _pedometerCardState.value = PedometerState.Progress
            }
        }
    }

    private fun initPedometer() {
        runCoroutine {
            // Null emissions are dropped, so the card keeps its state until a real value arrives.
            val usesPedometerFlow = pedometerModuleConnector.isUserUsesPedometerFlow.filterNotNull()
            scope.launch {
                // Each emission stops the running steps collector; a true one starts
                // observeStepsForToday again, while a false one resets the card to Start.
                usesPedometerFlow.collect { isEnabled ->
                    currentCoroutineContext().ensureActive()
                    stepsJob?.cancel()
                    if (isEnabled) {
                        observeStepsForToday()
                    } else {
                        _pedometerCardState.value = PedometerState.Start
                    }
                }
            }
        }
    }
}
