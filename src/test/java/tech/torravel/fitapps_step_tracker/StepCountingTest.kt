package tech.torravel.fitapps_step_tracker

import android.app.Application
import androidx.room.Room
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.IncrementStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor

/** Steps are summed per calendar day in Room (Robolectric's SQLite); the goal carries over to new days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepCountingTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PedometerDatabase::class.java).allowMainThreadQueries().build()
    private val repository = PedometerRepository(database)
    private val today = LocalDate.now()

    @After
    fun tearDown() = database.close()

    @Test
    fun stepsAddUpPerDayAndReachTheGoal() = runBlocking {
        val increment = IncrementStepsInteractor(repository)
        val getToday = GetDailyStepsInteractor(repository, DailyStepsMapper())
        repository.increaseStepsAndDistance(today.minusDays(1), 5000, 3500.0)

        // A new day starts at zero with the latest stored goal; the goal is then changed for today.
        assertEquals(0 to PedometerModule.defaultStepGoal, getToday()!!.let { it.steps to it.stepGoal })
        UpdateStepGoalInteractor(repository)(1000)
        increment(IncrementStepsInteractor.Params(newSteps = 600, userHeight = 180.0))
        val halfWay = getToday()!!
        assertEquals(600, halfWay.steps)
        assertTrue(halfWay.steps < halfWay.stepGoal)

        increment(IncrementStepsInteractor.Params(newSteps = 500, userHeight = 180.0))
        val done = getToday()!!
        assertEquals(1100, done.steps)
        assertEquals(1000, done.stepGoal)
        assertTrue(done.steps >= done.stepGoal)
        assertEquals(halfWay.distance * 1100 / 600, done.distance, 0.01)

        assertEquals(listOf(5000, 1100), repository.getDailyStepsFromPeriod(today.minusDays(1), today).map { it.steps })
        val tomorrow = repository.getDailySteps(today.plusDays(1))!!
        assertEquals(0, tomorrow.steps)
        assertEquals(1000, tomorrow.stepGoal)

        // A day's first steps come while the step card's read makes the day's row: none are lost.
        val days = (2..31L).map { today.plusDays(it) }
        days.flatMap { day ->
            listOf(launch(Dispatchers.IO) { repository.getDailySteps(day) }, launch(Dispatchers.IO) { repository.increaseStepsAndDistance(day, 100, 60.0) })
        }.joinAll()
        assertEquals(days.map { 100 }, days.map { repository.getDailySteps(it)!!.steps })
    }
}
