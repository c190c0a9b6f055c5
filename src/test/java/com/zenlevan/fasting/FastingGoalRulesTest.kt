/*
 * Checks the daily fasting goal rule: the goal is finished once a fast has started today, unless
 * the selected plan's eating window ends past midnight. endsTomorrow reads the selected plan from
 * the database. goalFinished combines it with UserStartFastingTodayInteractor, which reads the
 * prefs and the day's fastings. tearDown resets both stores after each test.
 */
package com.zenlevan.fasting

import android.app.Application
import androidx.room.Room
import com.zenlevan.fasting.domain.interactors.FastingPlanEndEatingTimeIsForTomorrowInteractor
import com.zenlevan.fasting.domain.interactors.UserHasFinishedFastingGoalFlowInteractor
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByDayInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StartFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor
import tech.jalmelio.fitapps_fasting_core.domain.mapper.FastingMapper
import tech.jalmelio.fitapps_fasting_core.domain.mapper.FastingPlanMapper

/** The daily fasting goal of the app (com.zenlevan.fasting), on Room in Robolectric's SQLite and the real preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingGoalRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * runBlocking keeps Room calls on the test thread, which Robolectric treats as the main
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, FastingDatabase::class.java).allowMainThreadQueries().build()
    /**
     * An empty anonymous subclass is enough to use BaseFastingRepository over the test database.
     */
    private val repository = object : BaseFastingRepository(database) {}
    private val prefs = FastingPreferences(context)

    private val endsTomorrow = FastingPlanEndEatingTimeIsForTomorrowInteractor(GetAllFastingPlansFlowInteractor(repository, FastingPlanMapper()))
    private val goalFinished = UserHasFinishedFastingGoalFlowInteractor(
        endsTomorrow, UserStartFastingTodayInteractor(prefs, GetFastingByDayInteractor(repository, FastingMapper())),
    )

    @After
    fun tearDown() {
        // Clearing prefs keeps a fast started here from being seen by a later test.
        prefs.clear()
        database.close()
    }

    private suspend fun selectPlan(eatingStart: LocalTime, eatingEnd: LocalTime) {
        // The fixed id 1 means a second call replaces the plan rather than adding a second
        // selected one.
        database.fastingPlanDao().insertOrReplace(FastingPlanEntity(1, 16, 8, "beginner", eatingStart, eatingEnd, isSelected = true))
    }

    @Test
    fun theGoalIsFinishedByAFastStartedTodayUnlessTheEatingWindowRunsPastMidnight() = runBlocking {
        selectPlan(LocalTime.of(12, 0), LocalTime.of(20, 0))
        assertFalse(endsTomorrow().first())
        // No fast today yet.
        assertFalse(goalFinished().first())

        // StartFastingInteractor receives only prefs, so the started fast is recorded there.
        StartFastingInteractor(prefs)(LocalDateTime.now())
        assertTrue(goalFinished().first())

        // An eating window from 20:00 to 04:00 ends tomorrow, so today's fast does not close the goal.
        selectPlan(LocalTime.of(20, 0), LocalTime.of(4, 0))
        assertTrue(endsTomorrow().first())
        // The fast still started today, yet the goal is now unfinished because only the plan
        // changed.
        assertFalse(goalFinished().first())
    }
}
