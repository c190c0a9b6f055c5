/*
 * Drives the insights screen. A screen-load or retry event fetches the available insights and puts
 * a loading placeholder in state for each one. It then dispatches a graph-load event for every
 * workouts insight. That event fetches weekly duration statistics and either switches the screen
 * to a no-data info state or replaces the placeholder with a built chart. Every state change goes
 * through the ModificationScope it is given, and doOnError turns any reported error into an error
 * screen with no insights.
 */
package com.zenlevan.ui.plan.insights

import com.zenlevan.core.extensions.replaceAt
import com.zenlevan.core.extensions.roundToNearestUpper5
import com.zenlevan.core.extensions.shortName
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.ui.plan.insights.model.InsightsEffect
import com.zenlevan.ui.plan.insights.model.InsightsEvent
import com.zenlevan.ui.plan.insights.model.InsightsState
import com.zenlevan.workout.domain.insights.StatisticInsight
import com.zenlevan.workout.domain.insights.WorkoutDurationStatistic
import com.zenlevan.workout.domain.interactors.insights.ClearInsightsCacheInteractor
import com.zenlevan.workout.domain.interactors.insights.GetStatisticsInsightsInteractor
import com.zenlevan.workout.domain.interactors.insights.GetWorkoutStatisticsInteractor
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

class InsightsMviViewModel @Inject constructor(
    private val getStatisticsInsightsInteractor: GetStatisticsInsightsInteractor,
    private val getWorkoutStatisticsInteractor: GetWorkoutStatisticsInteractor,
    private val clearInsightsCacheInteractor: ClearInsightsCacheInteractor,
    private val planModuleConnector: PlanModuleConnector,
) : MviViewModel<InsightsState, InsightsEvent, InsightsEffect>(InsightsState.initial) {
    /**
     * Maps each of the three events to its handler; ScreenLoaded and Retry both end in the same
     * full load.
     */
    override fun ModificationScope.handleEvent() {
        when (event) {
            InsightsEvent.ScreenLoaded -> loadScreenData(this)
            InsightsEvent.Retry -> onRetry(this)
            InsightsEvent.LoadWorkoutDurationGraph -> loadWorkoutDurationGraph(this)
        }
    }

    /**
     * Any error from a handler replaces the screen with the error info and drops every insight,
     * including graphs that had already loaded.
     */
    override fun ModificationScope.doOnError(appError: AppError) {
        changeState {
            copy(
                basicState = InsightsState.BasicState.Info(InsightsState.InfoType.Error),
                insights = listOf(),
            )
        }
    }

    private fun loadScreenData(scope: ModificationScope) {
        // Both steps run in one coroutine in this order, so the placeholders are in state before
        // loadInsightsData dispatches the graph loads that look for them.
        scope.runCoroutine {
            loadAvailableInsightsWithOrder(scope = this)
            loadInsightsData()
        }
    }

    private fun onRetry(scope: ModificationScope) {
        // Clears the insights cache through its interactor first, then reruns the same load as
        // ScreenLoaded.
        clearInsightsCacheInteractor()
        loadScreenData(scope)
    }

    private suspend fun loadInsightsData() {
        // Fetches the insight list again and dispatches one LoadWorkoutDurationGraph event per
        // WORKOUTS entry; other types are ignored.
        getStatisticsInsightsInteractor().forEach { insight ->
            when (insight.type) {
                StatisticInsight.Type.WORKOUTS -> {
                    handleEvent(InsightsEvent.LoadWorkoutDurationGraph)
                }

                else -> Unit
            }
        }
    }

    private suspend fun loadAvailableInsightsWithOrder(scope: ModificationScope) {
        val availableInsights = getStatisticsInsightsInteractor.invoke()
        // An empty list shows the NoAnyData info instead of the insights content.
        val basicState = if (availableInsights.isEmpty()) {
            InsightsState.BasicState.Info(InsightsState.InfoType.NoAnyData)
        } else {
            InsightsState.BasicState.InsightsReady
        }
        scope.changeState {
            copy(
                basicState = basicState,
                insights = availableInsights.map {
                    when (it.type) {
                        StatisticInsight.Type.WORKOUTS -> {
                            InsightsState.Insights.WorkoutDurationGraph(isLoading = true)
                        }
                    }
                }
            )
        }
    }

    private fun loadWorkoutDurationGraph(scope: ModificationScope) {
        scope.runCoroutine {
            val workoutStatistics = getWorkoutStatisticsInteractor()
            // No comparison with the previous week and no workout time this week
            if (workoutStatistics.weeklyDiff == null && workoutStatistics.weekDurations.all { it.duration == 0 }) {
                createNoDataState(scope = this)
            } else {
                createWorkoutDurationGraphState(this, workoutStatistics)
            }
        }
    }

    private suspend fun createNoDataState(scope: ModificationScope) {
        // Separates a user who has completed a workout before (NoDataLongTime) from one who never
        // has (NoAnyData); the insights list is left unchanged.
        val hasTrainingBefore = planModuleConnector.hasCompletedWorkout()
        scope.changeState {
            copy(
                basicState = InsightsState.BasicState.Info(
                    if (hasTrainingBefore) {
                        InsightsState.InfoType.NoDataLongTime
                    } else {
                        InsightsState.InfoType.NoAnyData
                    },
                )
            )
        }
    }

    private fun createWorkoutDurationGraphState(
        scope: ModificationScope,
        workoutStatistics: WorkoutDurationStatistic,
    ) {
        val currentState = scope.uiState

        val weeklyDiff = workoutStatistics.weeklyDiff
        // For example, a diff of -15 becomes Negative(15), 0 becomes Neutral, 20 becomes
        // Positive(20) and null becomes Empty.
        val weeklyDiffState = when {
            weeklyDiff == null -> InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Empty
            weeklyDiff == 0 -> InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Neutral()
            weeklyDiff > 0 -> InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Positive(
                weeklyDiff
            )

            else -> InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Negative(
                weeklyDiff.absoluteValue
            )
        }
        val dailyAverage = workoutStatistics.dailyAverage
        // Takes the largest day duration, adds 20% headroom and rounds it. A maximum of 40 gives
        // 48.0, which rounds to 48 and is then passed to roundToNearestUpper5. Because of first(),
        // weekDurations must not be empty.
        val maxChartValue = workoutStatistics.weekDurations.fold(workoutStatistics.weekDurations.first().duration) { maxValue, dayDuration ->
            if (maxValue < dayDuration.duration) {
                dayDuration.duration
            } else {
                maxValue
            }
        }.times(1.2f).roundToInt().roundToNearestUpper5()
        val graphInfo = InsightsState.Insights.GraphInfo(
            maxY = maxChartValue,
            dailyAverageDuration = dailyAverage,
            graphValues = workoutStatistics.weekDurations.map { dayDuration ->
                InsightsState.Insights.GraphValue(
                    duration = dayDuration.duration,
                    title = dayDuration.date.dayOfWeek.shortName,
                    isToday = dayDuration.date == LocalDate.now()
                )
            }
        )
        val insightGraphData = InsightsState.Insights.WorkoutDurationGraph(
            weeklyDiff = weeklyDiffState,
            graphInfo = graphInfo,
            isLoading = false,
        )
        // Finds the placeholder created by loadAvailableInsightsWithOrder; if there is none (index
        // -1), the built graph is discarded.
        val indexInInsights =
            currentState.insights.indexOfFirst { it is InsightsState.Insights.WorkoutDurationGraph }
        if (indexInInsights != -1) updateInsightsState(
            scope = scope,
            replaceAtIndex = indexInInsights,
            insight = insightGraphData,
        )
    }

    private fun updateInsightsState(
        scope: ModificationScope,
        replaceAtIndex: Int,
        insight: InsightsState.Insights,
    ) {
        // Copies the current list, so the replaced entry lands in a new list rather than in the
        // one held by the existing state.
        val newInsights = scope.uiState.insights.toMutableList()
        newInsights.replaceAt(replaceAtIndex, insight)
        val insights = newInsights.toList()
        scope.changeState { copy(insights = insights) }
    }
}

private const val GRAPH_MAX_Y_MULTIPLY_COEFFICIENT = 1.2f
