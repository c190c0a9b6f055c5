/*
 * Tests WaterTrackerRepository on a Room database in memory, together with the two interactors
 * built on it. The test logs portions with and without a daily goal, reads per-day totals over a
 * date range, and undoes portions. The order is fixed: the goal comes before the counted portions,
 * and undo runs last because it removes them.
 */
package com.zenlevan.water_tracker

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase
import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager
import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import com.zenlevan.water_tracker.domain.interactors.GetConsumedWaterInteractor
import com.zenlevan.water_tracker.domain.interactors.UndoConsumeWaterPortionInteractor
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterTrackerRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(context, WaterTrackerDatabase::class.java).build()
    private val repository = WaterTrackerRepository(database, WaterTrackerPrefsManager(context))

    @After
    fun close() = database.close()

    /**
     * Returns the repository's answer for the portion; the 5 ms pause keeps consecutive portions
     * apart in time.
     */
    private suspend fun consume(volume: Int): Int = repository.consumeWater(volume).also { Thread.sleep(5) }

    @Test
    fun portionsAreSummedPerDayAndOnlyTodaysLastPortionIsUndone() = runBlocking {
        val today = LocalDate.now()
        // No goal yet: nothing is stored.
        assertEquals(0, consume(250))

        // Set three days back, the 2000 goal covers both days read below.
        repository.setWaterGoal(today.minusDays(3), 2000)
        assertEquals(250, consume(250))
        assertEquals(300, consume(300))
        repository.consumeWaterForSomeDay(400, today.minusDays(1))

        // The newer bound comes first.
        val days = GetConsumedWaterInteractor(repository)(
            LocalDateTime.now().plusMinutes(1),
            today.minusDays(2).atStartOfDay()
        )
        // The 250 and 300 logged today sum to 550. Days come newest first, and the range's older
        // day, which has no portions, is not listed.
        assertEquals(listOf(today to 550, today.minusDays(1) to 400), days.map { it.date to it.volume })
        assertEquals(listOf(2000, 2000), days.map { it.goal })
        assertEquals(550, repository.getPortionsFromStart(today.atStartOfDay()).first().sumOf { it.value })

        val undo = UndoConsumeWaterPortionInteractor(repository)
        // Undo takes today's latest portion first, so 300 comes back before 250.
        assertEquals(300, undo())
        assertEquals(250, undo())
        // Yesterday's portion stays.
        assertEquals(0, undo())
        assertEquals(400, repository.getOldestConsumedWaterPortion()?.value)
    }
}
