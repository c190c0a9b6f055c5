/*
 * Tests the weight statistic built by GetWeightStatisticInteractor over a real InsightRepository
 * under Robolectric. Two reflection proxies supply the only outside inputs: the API returns the
 * queued answers in order and counts the calls, and the environment reports imperial units. The
 * tests check the padding to whole Sunday-to-Saturday weeks with stub days, the kilogram-to-pound
 * conversion, which entry wins within a day, and a second fetch when the data lacks today.
 */
package com.zenlevan.insight

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.core.models.Units
import com.zenlevan.insight.data.InsightsDataProvider
import com.zenlevan.insight.data.WeightStatisticDataProvider
import com.zenlevan.insight.data.WorkoutDurationStatisticDataProvider
import com.zenlevan.insight.data.prefs.InsightPrefsManager
import com.zenlevan.insight.domain.interactor.GetWeightStatisticDataInteractor
import com.zenlevan.insight.domain.interactor.GetWeightStatisticInteractor
import com.zenlevan.insight.environment.InsightModuleEnvironment
import com.zenlevan.insight.network.InsightApi
import com.zenlevan.insight.network.WeightStatisticApiModel
import com.zenlevan.insight.repository.InsightRepository
import java.lang.reflect.Proxy
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightStatisticTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val today = LocalDateTime.now(ZoneOffset.UTC).toLocalDate()
    /**
     * One list per API call, in order; each test sets this before calling interactor().
     */
    private var answers = listOf<List<WeightStatisticApiModel>>()
    /**
     * Counts every call to the API proxy; the tests assert how many fetches the interactor made.
     */
    private var calls = 0

    /**
     * The check throws IllegalStateException if the interactor calls any API method other than
     * getWeightStatistic.
     */
    private val api = Proxy.newProxyInstance(InsightApi::class.java.classLoader, arrayOf(InsightApi::class.java)) { _, method, _ ->
        check(method.name == "getWeightStatistic")
        // minOf caps the index at the last answer, so calls beyond the queued answers repeat the
        // final one; for example, a third call with two answers gets the second.
        answers[minOf(calls++, answers.lastIndex)]
    } as InsightApi

    /**
     * Answers only getUserUnits, always with IMPERIAL; any other call fails the check.
     */
    private val environment = Proxy.newProxyInstance(
        InsightModuleEnvironment::class.java.classLoader, arrayOf(InsightModuleEnvironment::class.java)
    ) { _, method, _ -> check(method.name == "getUserUnits"); Units.IMPERIAL } as InsightModuleEnvironment

    private fun interactor(): GetWeightStatisticInteractor {
        val repository = InsightRepository(
            InsightsDataProvider(), WorkoutDurationStatisticDataProvider(), WeightStatisticDataProvider(),
            InsightPrefsManager(context), api
        )
        return GetWeightStatisticInteractor(repository, GetWeightStatisticDataInteractor(repository), environment)
    }

    private fun entry(weightKg: Double, daysAgo: Long) =
        WeightStatisticApiModel(weightKg, today.minusDays(daysAgo).toString())

    @Test
    fun weeksAreFilledWithStubsAndTheLastEntryOfADayWinsInUserUnits() = runBlocking {
        // Two entries share today's date, and the one listed last must win.
        answers = listOf(listOf(entry(65.0, 3), entry(70.0, 0), entry(72.0, 0)))
        val week = interactor()()

        assertEquals(1, calls)
        assertEquals(DayOfWeek.SUNDAY, week.first().date.dayOfWeek)
        assertEquals(DayOfWeek.SATURDAY, week.last().date.dayOfWeek)
        assertEquals(0, week.size % 7)
        // The first week starts on a Sunday no later than thirty days ago.
        assertTrue(today.minusDays(30) >= week.first().date)
        val byDate = week.associateBy { it.date }
        // 72 kg at 2.20462 lb per kg gives 158.73 lb; 72 wins over 70 because it was listed later.
        assertEquals(158.73f, byDate.getValue(today).weight, 0.01f)
        // 65 kg three days ago converts to 143.30 lb.
        assertEquals(143.3f, byDate.getValue(today.minusDays(3)).weight, 0.01f)
        // Yesterday has no entry, so it becomes a stub with weight 0.
        assertEquals(listOf(true, 0f), byDate.getValue(today.minusDays(1)).let { listOf(it.isStub, it.weight) })
    }

    @Test
    fun dataWithoutTodayIsFetchedOnceMore() = runBlocking {
        // The first answer lacks today, so the interactor fetches again, and the second answer
        // adds 66 kg for today.
        answers = listOf(listOf(entry(65.0, 3)), listOf(entry(65.0, 3), entry(66.0, 0)))
        val week = interactor()()

        assertEquals(2, calls)
        // Today comes from the second fetch and is a real entry, not a stub.
        assertEquals(false, week.single { it.date == today }.isStub)
    }
}
