/*
 * Drives the progress screen with an MVI loop. handleEvent routes each event to a private handler,
 * which updates state through changeState on a ModificationScope and runs suspending work in
 * runCoroutine. Init starts two long-lived collectors: one reloads the step graph when today's
 * step count changes, and one refreshes the weight graph when asked. ScreenLoaded loads the
 * insight list, then the workout-duration graph, then the weight graph, in that order. The workout
 * graph only replaces a placeholder that the first step put into state. Errors reported to
 * doOnError empty the insights and switch the screen to error info.
 */
package com.zenlevan.insight.ui

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.getShortName
import com.zenlevan.core.extensions.replaceAt
import com.zenlevan.core.extensions.roundToNearestUpper5
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.insight.domain.StatisticInsight
import com.zenlevan.insight.domain.WorkoutDurationStatistic
import com.zenlevan.insight.domain.interactor.ClearInsightDataInteractor
import com.zenlevan.insight.domain.interactor.GetStatisticsInsightsInteractor
import com.zenlevan.insight.domain.interactor.GetWeightStatisticInteractor
import com.zenlevan.insight.domain.interactor.GetWorkoutStatisticsInteractor
import com.zenlevan.insight.domain.interactor.NeedToUpdateWeightDataInteractor
import com.zenlevan.insight.domain.interactor.SetNeedToUpdateWeightDataInteractor
import com.zenlevan.insight.environment.InsightModuleEnvironment
import com.zenlevan.insight.ui.model.InsightsEffect
import com.zenlevan.insight.ui.model.InsightsEvent
import com.zenlevan.insight.ui.model.InsightsState
import com.zenlevan.insight.ui.utils.WeightGraphHelper
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

private const val GRAPH_MAX_Y_MULTIPLY_COEFFICIENT = 1.2f

internal class InsightsMviViewModel @Inject constructor(
    private val getStatisticsInsightsInteractor: GetStatisticsInsightsInteractor,
    private val getWorkoutStatisticsInteractor: GetWorkoutStatisticsInteractor,
    private val clearInsightDataInteractor: ClearInsightDataInteractor,
    private val getWeightStatisticInteractor: GetWeightStatisticInteractor,
    private val updateWeightDataInteractor: NeedToUpdateWeightDataInteractor,
    private val setUpdateWeightDataInteractor: SetNeedToUpdateWeightDataInteractor,
    private val environment: InsightModuleEnvironment,
    private val analyticsTracker: FCAnalytics,
    @Named("ViewModelDispatcher") dispatcher: CoroutineDispatcher
) : MviViewModel<InsightsState, InsightsEvent, InsightsEffect>(
    initialUiState = InsightsState.Initial,
    dispatcher = dispatcher
) {
    /**
     * Counts days back from today, oldest first, so graph values run left to right and end with
     * today. For example, index 6 is six days ago and index 0 is today.
     */
    private val weekDaysIndex = 6 downTo 0

    init {
        // Dispatching Init from the constructor starts the collectors as soon as the view model
        // exists.
        handleEvent(InsightsEvent.Init)
    }

    override fun ModificationScope.handleEvent() {
        when (event) {
            InsightsEvent.Init -> onInit(this)
            InsightsEvent.ScreenLoaded -> loadScreenData(this)
            InsightsEvent.SendScreenLoadEvent -> onSendScreenLoad()
            InsightsEvent.Retry -> onRetry(this)
            InsightsEvent.ActivityPermissionRequired -> activityPermissionRequired(this)
            InsightsEvent.LoadPedometerGraphData -> loadPedometerGraph(this)
            InsightsEvent.UserLeaveInsightsTab -> userLeaveTab(this)
            InsightsEvent.OnLogWeightClicked -> handleLogWeightClick(this)
            InsightsEvent.UpdateWeightStatisticData -> updateWeightStatisticData(this)
        }
    }

    private fun updateWeightStatisticData(scope: ModificationScope) {
        // Switches the weight section to Loading before the fetch, so the old graph is not shown
        // while new data loads.
        scope.changeState {
            copy(
                weightData = InsightsState.WeightData.Loading
            )
        }
        scope.runCoroutine {
            loadWeightStatisticData(this)
        }
    }

    private fun onInit(scope: ModificationScope) {
        scope.runCoroutine {
            changeState {
                copy(
                    loading = true,
                    shouldShowAnimation = true
                )
            }

            // filterNotNull drops null readings, so the collector below only sees real counts.
            val todayStepsFlow = environment.getTodayStepsFlow().filterNotNull()
            // Launched in the view model's own scope rather than as a child of this runCoroutine
            // block, so the collection runs as a separate job.
            this@InsightsMviViewModel.scope.launch {
                todayStepsFlow.collect { todaySteps: Int ->
                    currentCoroutineContext().ensureActive()
                    // Reads the current state through the runCoroutine receiver. A count of -1 is
                    // treated as no previous value.
                    val prevTodaySteps = (this@runCoroutine.uiState.stepData as? InsightsState.StepData.StepGraphInfo)
                        ?.todaySteps
                        ?.takeIf { steps -> steps != -1 }

                    // Reloads only when a graph already holds a count and the new count differs.
                    // With 4000 shown, an emission of 4200 reloads and a repeat of 4000 does
                    // nothing. Emissions before the first graph exists are ignored.
                    if (prevTodaySteps != null && prevTodaySteps != todaySteps) {
                        loadPedometerGraph(this@runCoroutine)
                    }
                }
            }

            val needToUpdateWeightFlow = updateWeightDataInteractor()
            this@InsightsMviViewModel.scope.launch {
                needToUpdateWeightFlow.collect { needToUpdate: Boolean ->
                    currentCoroutineContext().ensureActive()
                    // Only a true emission acts. Writing false back afterwards keeps the same
                    // request from triggering a second refresh.
                    if (needToUpdate) {
                        handleEvent(InsightsEvent.UpdateWeightStatisticData)
                        setUpdateWeightDataInteractor(false)
                    }
                }
            }
        }
    }

    private fun onSendScreenLoad() {
        analyticsTracker.trackEvent(
            "progress__screen__load",
            "version" to "DEFAULT"
        )
    }

    private fun activityPermissionRequired(scope: ModificationScope) {
        scope.changeState {
            copy(
                stepData = InsightsState.StepData.PermissionRequired
            )
        }
    }

    /**
     * Called by the base class on an AppError. It removes all insights and shows the error info
     * state.
     */
    override fun ModificationScope.doOnError(appError: AppError) {
        changeState {
            copy(
                insights = emptyList(),
                basic = InsightsState.BasicState.Info(type = InsightsState.InfoType.Error)
            )
        }
    }

    private fun loadScreenData(scope: ModificationScope) {
        // The order matters. loadAvailableInsightsWithOrder puts the placeholder graph into state,
        // and loadInsightsData can then replace it.
        scope.runCoroutine {
            loadAvailableInsightsWithOrder(this)
            loadInsightsData(this)
            loadWeightStatisticData(this)
        }
    }

    private fun onRetry(scope: ModificationScope) {
        // Clears the cached insight data before loading again, so the reload does not reuse the
        // data that led to the retry.
        clearInsightDataInteractor()
        loadScreenData(scope)
    }

    private suspend fun loadWeightStatisticData(scope: ModificationScope) {
        val weightsMap = getWeightStatisticInteractor()
        val units = environment.getUserUnits()
        // The goal is converted from metric to the user's units and rounded to a whole value. For
        // example, a converted 154.3 becomes 154f.
        val weightGoal = UserUtils.convertWeight(environment.getUserWeightGoal().toDouble(), Units.METRIC, units)
            .roundToInt()
            .toFloat()

        val weightData = InsightsState.WeightData.WeightGraphInfo(
            WeightGraphHelper(units, weightGoal, weightsMap.toPersistentList())
        )
        // Weight loading is the last step of loadScreenData, so this is also where the screen-wide
        // loading flag is turned off.
        scope.changeState { copy(loading = false, weightData = weightData) }
    }

    private suspend fun loadInsightsData(scope: ModificationScope) {
        val insightTypes = getStatisticsInsightsInteractor()
        // Each insight type runs its own loader. The when has one branch because WORKOUTS is the
        // only type it matches.
        insightTypes.forEach { insightType ->
            when (insightType.type) {
                StatisticInsight.Type.WORKOUTS -> loadWorkoutDurationGraph(scope)
            }
        }
    }

    private suspend fun loadAvailableInsightsWithOrder(scope: ModificationScope) {
        val ar = getStatisticsInsightsInteractor()

        // An empty list means no insights are available, so the zero-value workout graph is shown
        // in their place.
        if (ar.isEmpty()) {
            this.createNoWorkoutDataState(scope)
        } else {
            scope.changeState {
                copy(
                    insights = ar.map {
                        when (it.type) {
                            StatisticInsight.Type.WORKOUTS -> {
                                InsightsState.Insights.WorkoutDurationGraph()
                            }
                        }
                    },
                    basic = InsightsState.BasicState.InsightsReady,
                    loading = true
                )
            }
        }
    }

    private suspend fun loadWorkoutDurationGraph(scope: ModificationScope) {
        val workoutStatistics = getWorkoutStatisticsInteractor()
        // all() returns true for an empty list, so having no week entries also counts as no data.
        val isNoDataForWeekDurations = workoutStatistics.weekDurations.all { it.duration == 0 }
        when {
            // Only the case with no weekly diff and only zero durations gets the empty state. A
            // null diff with some nonzero durations still draws a graph, with an Empty diff.
            workoutStatistics.weeklyDiff == null && isNoDataForWeekDurations ->
                this.createNoWorkoutDataState(scope)

            else -> this.createWorkoutDurationGraphState(scope, workoutStatistics)
        }
    }

    fun loadPedometerGraph(scope: ModificationScope) {
        scope.runCoroutine {
            val today = LocalDate.now()
            val lastWeekSteps = environment.getLastWeekPedometerData()
            // Today's count falls back to 0 when the pedometer data has no entry for today.
            val todaySteps = lastWeekSteps.firstOrNull { it.date == today }?.steps ?: 0

            // Builds seven points from six days ago through today. Days without a record get 0.
            val weekDaysValues: List<InsightsState.Insights.GraphValue> = weekDaysIndex.map { index ->
                val date = today.minusDays(index.toLong())
                InsightsState.Insights.GraphValue(
                    value = lastWeekSteps.firstOrNull { it.date == date }?.steps ?: 0,
                    divisionText = date.dayOfWeek.getShortName()
                )
            }

            val plannedSteps = environment.getUserStepGoalPlanSetting()
            // With no recorded day yet (the pedometer has not counted), the best day is 0.
            val maxSteps = lastWeekSteps.maxOfOrNull { it.steps } ?: 0
            // The axis top is the larger of the best day and the goal, scaled by 1.2, then rounded
            // with roundToNearestUpper5. For example, a best day of 8300 and a goal of 6000 give
            // 9960 before that rounding.
            val yAxisRange = (maxSteps.coerceAtLeast(plannedSteps) * 1.2f)
                .roundToInt()
                .roundToNearestUpper5()
            // Averages only the days that have records, not all seven. Records of 3000, 4000 and
            // 5000 give 4000. The empty guard matters because average() of an empty list is NaN,
            // and roundToInt throws on NaN.
            val averageSteps = if (lastWeekSteps.isEmpty()) 0 else lastWeekSteps.map { it.steps }.average().roundToInt()
            val stepGraphInfo = InsightsState.Insights.GraphInfo(
                yAxisRange,
                averageSteps,
                weekDaysValues
            )

            // Storing todaySteps in the state gives the step collector in onInit a previous count
            // to compare against.
            changeState {
                copy(
                    stepData = InsightsState.StepData.StepGraphInfo(plannedSteps, stepGraphInfo, todaySteps)
                )
            }
        }
    }

    private fun createNoWorkoutDataState(scope: ModificationScope) {
        // Builds seven zero points labelled from six days ago through today, in the same order as
        // the real graph.
        val values = weekDaysIndex.map { index ->
            InsightsState.Insights.GraphValue(0, LocalDate.now().minusDays(index.toLong()).dayOfWeek.getShortName())
        }
        val emptyDuration = InsightsState.Insights.WorkoutDurationGraph(
            weeklyDiff = InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Neutral(),
            info = InsightsState.Insights.GraphInfo(0, 0, values)
        )

        // Replaces the whole insights list with this single graph and ends loading.
        scope.changeState {
            copy(
                loading = false,
                insights = listOf(emptyDuration)
            )
        }
    }

    private fun createWorkoutDurationGraphState(
        scope: ModificationScope,
        workoutStatistics: WorkoutDurationStatistic
    ) {
        val diff = workoutStatistics.weeklyDiff
        // Maps the sign of the diff to a variant: null gives Empty, 0 gives Neutral, above 0 gives
        // Positive, and below 0 gives Negative with the absolute value, so -15 becomes
        // Negative(15).
        val weeklyDiff = when {
            diff == null -> {
                InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Empty
            }

            diff == 0 -> {
                InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Neutral()
            }

            diff > 0 -> {
                InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Positive(
                    value = diff
                )
            }

            else -> {
                InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Negative(
                    value = abs(diff)
                )
            }
        }

        val durationAverage = workoutStatistics.dailyAverage
        // The axis top is the longest day scaled by 1.2 and rounded. For example, a longest day of
        // 42 gives 50.4, which rounds to 50 and is then passed to roundToNearestUpper5.
        val yAxisRange = workoutStatistics.weekDurations
            .maxOf { it.duration }
            .times(1.2f)
            .roundToInt()
            .roundToNearestUpper5()

        val durationGraph = InsightsState.Insights.WorkoutDurationGraph(
            weeklyDiff = weeklyDiff,
            info = InsightsState.Insights.GraphInfo(
                yAxisRange,
                durationAverage,
                workoutStatistics.weekDurations.map {
                    InsightsState.Insights.GraphValue(it.duration, it.date.dayOfWeek.getShortName())
                }
            )
        )

        // Replaces the first WorkoutDurationGraph in state. If the list has no such graph, the new
        // graph is discarded and loading is not turned off here.
        val index = scope.uiState.insights.indexOfFirst { it is InsightsState.Insights.WorkoutDurationGraph }
        if (index != -1) {
            updateInsightsState(scope, index, durationGraph)
        }
    }

    private fun updateInsightsState(
        scope: ModificationScope,
        replaceAtIndex: Int,
        insight: InsightsState.Insights
    ) {
        // The state list is read-only, so a mutable copy is edited with replaceAt and then stored
        // back as a new list.
        val insights = scope.uiState.insights.toMutableList()
        insights.replaceAt(replaceAtIndex, insight)
        scope.changeState {
            copy(loading = false, insights = insights.toList())
        }
    }

    private fun userLeaveTab(scope: ModificationScope) {
        // Turns off the animation flag that onInit turned on.
        scope.changeState { copy(shouldShowAnimation = false) }
    }

    private fun handleLogWeightClick(
        scope: ModificationScope
    ) {
        scope.runCoroutine {
            // Users who have not completed target-weight settings get the target-weight dialog
            // first. Everyone else gets the current-weight dialog.
            val isTargetWeightSettingsNotCompleted = environment.getTargetWeightPlanSettings() == null

            postUiEffect(
                effect = InsightsEffect.ShowLogWeightDialog(
                    type = if (isTargetWeightSettingsNotCompleted) {
                        InsightsEffect.LogWeightType.TARGET_WEIGHT
                    } else {
                        InsightsEffect.LogWeightType.CURRENT_WEIGHT
                    }
                )
            )
        }
    }
}
