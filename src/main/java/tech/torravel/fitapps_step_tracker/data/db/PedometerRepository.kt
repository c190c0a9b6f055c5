/*
 * Keeps one database row per calendar day holding steps, distance, calories, active time and a
 * step goal, all through the daily-steps DAO. Readers of a date first make sure its row exists,
 * seeding it with the goal of the latest stored row or the module default. Both increment methods
 * read the stored row and write back sums while holding the companion mutex, which every instance
 * shares, so overlapping increments for one day are not lost. Two generator methods fill today and
 * earlier days with synthetic figures.
 */
package tech.torravel.fitapps_step_tracker.data.db

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_step_tracker.PedometerModule

class PedometerRepository(
    private val database: PedometerDatabase,
) {

    private companion object {
        // Serialises the read-then-write updates of a day's row across repository instances.
        val dailyRowMutex = Mutex()
    }

    private suspend fun insertDailySteps(dailySteps: DailyStepsEntity) {
        database.dailyStepsDao().insert(dailySteps)
    }

    /**
     * The row is seeded first, so this returns null only if the row vanishes between the seeding
     * and this read.
     */
    suspend fun getDailySteps(localDate: LocalDate): DailyStepsEntity? {
        checkTodayStepData(localDate)
        return database.dailyStepsDao().getDailySteps(localDate)
    }

    /**
     * An empty table yields the module default goal.
     */
    private suspend fun getLatestStepGoal(): Int {
        val latestStoredDailySteps = database.dailyStepsDao().getLatestDailySteps()
        return latestStoredDailySteps?.stepGoal ?: PedometerModule.defaultStepGoal
    }

    /**
     * filterNotNull drops emissions while the day has no row, so collectors only see real rows.
     */
    suspend fun getDailyStepsFlow(localDate: LocalDate): Flow<DailyStepsEntity> {
        checkTodayStepData(localDate)
        return database.dailyStepsDao().getDailyStepsFlow(localDate).filterNotNull()
    }

    /**
     * Adds the given amounts to the stored day. When no row exists for the date, a new row is
     * seeded with these values, and false tells the caller a row was created.
     */
    suspend fun increaseStepsAndDistance(
        localDate: LocalDate,
        newSteps: Int,
        newDistance: Double,
    ): Boolean {
        // The DAO sets the columns to the values it is given, so the stored totals are added here.
        return dailyRowMutex.withLock {
        val stored = database.dailyStepsDao().getDailySteps(localDate)
        // Example: stored steps 1200 plus newSteps 300 writes 1500. An update touching zero rows
        // also falls through to the insert below.
        if (stored != null && database.dailyStepsDao()
                .increaseStepsAndDistance(localDate, stored.steps + newSteps, stored.distance + newDistance) != 0
        ) {
            true
        } else {
            // The new row takes its goal from the most recent stored day, not from the requested
            // date.
            val latestStepGoal = getLatestStepGoal()
            insertDailySteps(
                DailyStepsEntity(
                    date = localDate,
                    steps = newSteps,
                    distance = newDistance,
                    stepGoal = latestStepGoal,
                )
            )

            false
        }
        }
    }

    /**
     * Mirrors increaseStepsAndDistance for calories and active time, and returns false when it
     * creates the row. A created row leaves steps and distance at the entity defaults.
     */
    suspend fun increaseCaloriesAndTime(
        localDate: LocalDate,
        newCalories: Double,
        newTime: Long,
    ): Boolean {
        return dailyRowMutex.withLock {
        val stored = database.dailyStepsDao().getDailySteps(localDate)
        if (stored != null && database.dailyStepsDao()
                .increaseCaloriesAndTime(localDate, stored.calories + newCalories, stored.time + newTime) != 0
        ) {
            true
        } else {
            val latestStepGoal = getLatestStepGoal()
            insertDailySteps(
                DailyStepsEntity(
                    date = localDate,
                    calories = newCalories,
                    time = newTime,
                    stepGoal = latestStepGoal,
                )
            )

            false
        }
        }
    }

    /**
     * Returns the DAO's result for the update and does not seed a missing row first.
     */
    suspend fun updateStepGoal(localDate: LocalDate, newStepGoal: Int): Int {
        return database.dailyStepsDao().updateStepGoal(date = localDate, newStepGoal = newStepGoal)
    }

    /**
     * Passes the values straight to the DAO, which sets the columns, so today's steps become this
     * amount rather than growing by it. Distance is 0.6 per step: 1000 steps gives 600.0.
     */
    suspend fun generateStepTrackerTodaySteps(steps: Int) {
        val todayDate = LocalDate.now()

        database.dailyStepsDao().increaseStepsAndDistance(
            todayDate,
            steps,
            (steps * 0.6)
        )
    }

    /**
     * Generates daysCount days ending the day before the oldest stored date, or before today if
     * the table is empty. Example: oldest 10th and daysCount 3 gives the 9th, 8th and 7th. A
     * daysCount below 1 inserts an empty list.
     */
    suspend fun generateStepTrackerHistoryData(daysCount: Int) {
        val database = database
        val latestDailySteps = database.dailyStepsDao().getOldestStepTrackerEntity()
        val currentDate = latestDailySteps?.date ?: LocalDate.now()

        val generatedData = ArrayList<DailyStepsEntity>()
        for (i in 1..daysCount) {
            // Goals are multiples of 1000 from 1000 to 15000.
            val stepGoal = (1..15).random() * 1000
            val stepsCount = (0..15000).random()

            val distance = stepsCount * 0.6
            val calories = stepsCount * 0.01
            val activeTime = stepsCount.toLong()

            val currentDate = currentDate.minusDays(i.toLong())
            val dailySteps = DailyStepsEntity(
                date = currentDate,
                steps = stepsCount,
                distance = distance,
                calories = calories,
                time = activeTime,
                stepGoal = stepGoal
            )
            generatedData.add(dailySteps)
        }

        database.dailyStepsDao().insert(values = generatedData)
    }

    fun getDailyStepsFromPeriod(startDate: LocalDate, endDate: LocalDate): List<DailyStepsEntity> {
        // A null result from the DAO becomes an empty list.
        return database.dailyStepsDao().getDailyStepsFromPeriod(startDate, endDate).orEmpty()
    }

    private suspend fun checkTodayStepData(localDate: LocalDate) {
        // Locked so seeding cannot race an increment that would insert the same date.
        dailyRowMutex.withLock {
        val existsStepData = database.dailyStepsDao().getDailySteps(localDate) != null
        if (!existsStepData) {
            val latestStepGoal = getLatestStepGoal()
            insertDailySteps(
                DailyStepsEntity(date = localDate, stepGoal = latestStepGoal)
            )
        }
        }
    }

    suspend fun getPreviousDayDailySteps(): DailyStepsEntity? {
        return database.dailyStepsDao().getPreviousDayStepTrackerEntity()
    }

    suspend fun getOldestDailySteps(): DailyStepsEntity? {
        return database.dailyStepsDao().getOldestStepTrackerEntity()
    }

    suspend fun clearAll() {
        // Clearing the tables runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
        }
    }
}
