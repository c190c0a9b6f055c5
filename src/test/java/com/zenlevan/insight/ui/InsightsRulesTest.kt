/*
 * Checks two rules of InsightsMviViewModel's state without a server: the step graph built from a
 * week of pedometer data, and the state after a failed load. viewModel() wires the real
 * repository, interactors and prefs around reflective proxies. The environment proxy answers only
 * the pedometer, goal, step-flow and unit calls, and the API proxy throws on every call. Each test
 * sends one event through handleEvent, then awaitState blocks on uiState until a matching state
 * arrives and reads its fields.
 */
package com.zenlevan.insight.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.TestHost
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.models.Steps
import com.zenlevan.core.models.Units
import com.zenlevan.insight.data.InsightsDataProvider
import com.zenlevan.insight.data.WeightStatisticDataProvider
import com.zenlevan.insight.data.WorkoutDurationStatisticDataProvider
import com.zenlevan.insight.data.prefs.InsightPrefsManager
import com.zenlevan.insight.domain.interactor.ClearInsightDataInteractor
import com.zenlevan.insight.domain.interactor.GetStatisticsInsightsInteractor
import com.zenlevan.insight.domain.interactor.GetWeightStatisticDataInteractor
import com.zenlevan.insight.domain.interactor.GetWeightStatisticInteractor
import com.zenlevan.insight.domain.interactor.GetWorkoutStatisticsInteractor
import com.zenlevan.insight.domain.interactor.NeedToUpdateWeightDataInteractor
import com.zenlevan.insight.domain.interactor.SetNeedToUpdateWeightDataInteractor
import com.zenlevan.insight.environment.InsightModuleEnvironment
import com.zenlevan.insight.network.InsightApi
import com.zenlevan.insight.repository.InsightRepository
import com.zenlevan.insight.ui.model.InsightsEvent
import com.zenlevan.insight.ui.model.InsightsState
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsightsRulesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val today = LocalDate.now()

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose methods are answered by method name
     * alone; arguments are ignored, so overloads of one name share an answer.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun viewModel(lastWeek: List<Steps>, stepGoal: Int): InsightsMviViewModel {
        // Any call into the API throws, so no insight data can come from the network.
        val api = proxy<InsightApi> { throw IOException("offline") }
        // Any other method throws IllegalStateException carrying its name, which shows which call
        // the view model made outside these four.
        val environment = proxy<InsightModuleEnvironment> { name ->
            when (name) {
                "getLastWeekPedometerData" -> lastWeek
                "getUserStepGoalPlanSetting" -> stepGoal
                "getTodayStepsFlow" -> emptyFlow<Int>()
                "getUserUnits" -> Units.METRIC
                else -> error(name)
            }
        }
        val repository = InsightRepository(
            InsightsDataProvider(), WorkoutDurationStatisticDataProvider(), WeightStatisticDataProvider(),
            InsightPrefsManager(context), api
        )
        // A second InsightPrefsManager over the same context backs the weight-update flag
        // interactors; the repository holds its own instance.
        val prefs = InsightPrefsManager(context)
        // Dispatchers.Unconfined runs the view model's coroutines on the calling thread until they
        // first suspend; analytics is a proxy that returns null from every call.
        return InsightsMviViewModel(
            GetStatisticsInsightsInteractor(repository),
            GetWorkoutStatisticsInteractor(repository),
            ClearInsightDataInteractor(repository),
            GetWeightStatisticInteractor(repository, GetWeightStatisticDataInteractor(repository), environment),
            NeedToUpdateWeightDataInteractor(prefs),
            SetNeedToUpdateWeightDataInteractor(prefs),
            environment,
            proxy<FCAnalytics> { null },
            Dispatchers.Unconfined,
        )
    }

    /**
     * Waits for the first uiState value matching predicate for at most TestHost.WAIT_SECONDS
     * seconds; withTimeout throws TimeoutCancellationException if none arrives, which fails the
     * test.
     */
    private fun InsightsMviViewModel.awaitState(predicate: (InsightsState) -> Boolean) =
        runBlocking { withTimeout(TestHost.WAIT_SECONDS * 1000) { uiState.first(predicate) } }

    @Test
    fun stepGraphCoversSevenDaysWithHeadroomAboveBestDayOrGoalAndAveragesRecordedDaysOnly() {
        // Steps are recorded 5 days ago, 2 days ago and today; the other four of the seven days
        // have no entry.
        val vm = viewModel(
            lastWeek = listOf(Steps(today.minusDays(5), 3000), Steps(today.minusDays(2), 9000), Steps(today, 6000)),
            stepGoal = 10000,
        )
        vm.handleEvent(InsightsEvent.LoadPedometerGraphData)

        // todaySteps == 6000 picks the state built from the loaded week and skips earlier states
        // without graph data.
        val steps = vm.awaitState { (it.stepData as? InsightsState.StepData.StepGraphInfo)?.todaySteps == 6000 }
            .stepData as InsightsState.StepData.StepGraphInfo
        // Oldest day first: index 0 is six days ago and index 6 is today, so 3000 sits at index 1,
        // 9000 at index 4, and the four missing days read 0.
        assertEquals(listOf(0, 3000, 0, 0, 9000, 0, 6000), steps.graphicInfo.values.map { it.value })
        // 1.2 × max(9000 best day, 10000 goal) = 12000, moved up to the next multiple of 5.
        assertEquals(12005, steps.graphicInfo.maxOrdinate)
        // (3000 + 9000 + 6000) / 3 = 6000; dividing by all seven days would give 2571, so days
        // with no entry stay out of the average.
        assertEquals(6000, steps.graphicInfo.avg)
        assertEquals(10000, steps.userGoal)
    }

    @Test
    fun failedLoadEmptiesTheInsightsAndShowsTheErrorInfo() {
        // No pedometer data and a zero goal; only the API's failure drives this case.
        val vm = viewModel(lastWeek = emptyList(), stepGoal = 0)
        vm.handleEvent(InsightsEvent.ScreenLoaded)

        // Any Info state ends the wait; the next line then requires it to be the Error kind.
        val state = vm.awaitState { it.basic is InsightsState.BasicState.Info }
        assertEquals(InsightsState.BasicState.Info(InsightsState.InfoType.Error), state.basic)
        // The failed load leaves the insights list empty.
        assertEquals(emptyList<InsightsState.Insights>(), state.insights)
    }
}
