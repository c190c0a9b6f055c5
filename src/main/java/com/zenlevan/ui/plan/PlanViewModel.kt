/*
 * Holds the state for a daily plan screen: goal name, a generated list of day items, swipe
 * permission, progress days, milestone days and a plan-complete dialog flag. Flows from the plan,
 * pedometer and workout connectors are turned into StateFlows with stateIn on the view model
 * scope, while other values live in private MutableStateFlows exposed read-only. Callers trigger
 * work explicitly through generatePlan and loadPlanDays. Analytics events go through FCAnalytics,
 * and the swipe event is sent only while the plan connector allows it.
 */
package com.zenlevan.ui.plan

import com.zenlevan.analytics.trackUserEnabledIgnoreBatteryOptimization
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.isToday
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.ui.plan.widgets.plan_progress.UserGoalName
import com.zenlevan.user.interactors.GetIsPlanSetupInteractor
import com.zenlevan.workout.domain.interactors.plan.HasWorkoutScheduleInteractor
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

class PlanViewModel internal @Inject constructor(
    getIsPlanSetupInteractor: GetIsPlanSetupInteractor,
    hasWorkoutScheduleInteractor: HasWorkoutScheduleInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {
    /**
     * Emits Loading until the first setup flag arrives; distinctUntilChanged skips a repeat goal
     * lookup when the same flag is emitted twice in a row.
     */
    val userGoalNameState: StateFlow<UserGoalName> = getIsPlanSetupInteractor()
        .distinctUntilChanged()
        .mapNotNull(::getUserGoalName)
        .stateIn(scope, SharingStarted.WhileSubscribed(), UserGoalName.Loading)

    private val _plan: MutableStateFlow<List<PlanItem>> = MutableStateFlow(emptyList())
    val generatedPlan: StateFlow<List<PlanItem>> = _plan.asStateFlow()

    /**
     * Started eagerly because tryTrackSwipeEvent reads value directly and nothing collects this
     * flow, so WhileSubscribed would leave it stuck at false.
     */
    private val canSendSwipeEvent: StateFlow<Boolean?> =
        planModuleConnector
            .canSendSwipeAnalytic()
            .stateIn(scope, SharingStarted.Eagerly, false)

    val canSwipe: StateFlow<Boolean> = hasWorkoutScheduleInteractor()
        .stateIn(scope, SharingStarted.WhileSubscribed(), false)

    private val _planCompleteDialogState = MutableStateFlow(false)
    val planCompleteDialogState: StateFlow<Boolean> = _planCompleteDialogState.asStateFlow()

    /**
     * Shows 28 until loadPlanDays replaces it with the connector's milestoneDays.
     */
    private val _planMilestoneDays: MutableStateFlow<Int> = MutableStateFlow(28)
    val planMilestoneDays: StateFlow<Int> = _planMilestoneDays.asStateFlow()

    val planProgressDays: StateFlow<Int> = planModuleConnector.getPlanProgressDayFlow
        .stateIn(scope, SharingStarted.Eagerly, 0)

    init {
        loadPlanCompleteState()
    }

    fun generatePlan() {
        runCoroutine(withProgress = true) {
            _plan.value = generatedPlanItems()
        }
    }

    fun trackScreenLoad() {
        runCoroutine {
            analyticsTracker.trackEvent(
                event = "daily_plan__screen__load",
                params = mapOf("version" to "A"),
            )
        }
    }

    fun trackUserEnabledIgnoreBatteryOptimization(userAcceptPermission: Boolean, source: String) {
        analyticsTracker.trackUserEnabledIgnoreBatteryOptimization(userAcceptPermission, source)
    }

    fun tryTrackSwipeEvent(oldPagePosition: Int, newPagePosition: Int) {
        // A null or false value blocks the event, so nothing is sent before the connector first
        // emits true.
        if (canSendSwipeEvent.value != true) return

        runCoroutine {
            analyticsTracker.trackEvent(
                event = "daily_plan__day__swipe",
                params = mapOf("direction" to if (newPagePosition < oldPagePosition) "insights" else "future"),
            )

            // Reported only after the event is tracked, so the connector can stop further swipe
            // events.
            planModuleConnector.swipeAnalyticSent()
        }
    }

    fun showPlanCompleteDialog() {
        _planCompleteDialogState.value = true
    }

    fun hidePlanCompleteDialog() {
        _planCompleteDialogState.value = false
    }

    fun userInteractWithDialog() {
        runCoroutine {
            // Отмечаем, что диалог был показан
            pedometerModuleConnector.setBatteryOptimizationDialogWasShown(true)
        }
    }

    fun loadPlanDays() {
        runCoroutine {
            val progress = planModuleConnector.getUserPlanProgress()
            _planMilestoneDays.value = progress.milestoneDays
        }
    }

    private fun loadPlanCompleteState() {
        runCoroutine {
            // The collection runs for as long as the scope lives, and it only ever sets the flag
            // to true, so closing the dialog relies on hidePlanCompleteDialog.
            planModuleConnector.showPlanComplete().collect { isVisible ->
                if (isVisible) {
                    _planCompleteDialogState.value = true
                }
            }
        }
    }

    private fun generatedPlanItems(): List<PlanItem> {
        // Builds 35 items starting from today: 30 enabled days, with today itself as
        // PlanItem.Today, followed by 5 disabled days beginning 30 days from now.
        val now = LocalDate.now()
        val backPlans = generateDays(now, 30, true)
        val firstPlanDay = backPlans.last().date.plusDays(1L)
        val futurePlans = generateDays(firstPlanDay, 5, false)
        return backPlans + futurePlans
    }

    private fun generateDays(
        startDay: LocalDate,
        count: Int,
        isEnable: Boolean,
    ) = generateSequence(startDay) {
        it.plusDays(1)
    }.take(count)
        .map { if (it.isToday()) PlanItem.Today() else PlanItem.Day(it, isEnable) }
        .toList()

    /**
     * Returns NotSetup both when the plan is not set up and when no training goal is found, so
     * mapNotNull never drops a value here.
     */
    private suspend fun getUserGoalName(planSetup: Boolean): UserGoalName = (if (planSetup) {
        planModuleConnector.getUserTrainingGoal()?.name
    } else null)
        ?.let { UserGoalName.Setup(it) }
        ?: UserGoalName.NotSetup
}
