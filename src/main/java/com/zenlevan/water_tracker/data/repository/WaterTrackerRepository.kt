/*
 * Stores and reads daily water goals and the water portions drunk against them, using the goal and
 * portion DAOs of one database plus a prefs manager. Each portion points to its goal through
 * goalDate, copied from that goal's dateCreation, so writes find or create a goal before inserting
 * a portion. Adding and undoing today's water return the amount added or removed, or 0 when
 * nothing changed. Two helpers build sample history for one day or a span of days, creating a goal
 * of 2500 where one is needed.
 */
package com.zenlevan.water_tracker.data.repository

import com.zenlevan.core.extensions.isToday
import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase
import com.zenlevan.water_tracker.data.db.models.WaterGoalEntity
import com.zenlevan.water_tracker.data.db.models.WaterPortionEntity
import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class WaterTrackerRepository @Inject constructor(
    private val database: WaterTrackerDatabase,
    private val waterTrackerPrefsManager: WaterTrackerPrefsManager
) {

    suspend fun getConsumedWaterPortions(start: LocalDateTime, end: LocalDateTime) =
        database.waterPortionDao().getPortionGoalJoin(start, end)

    suspend fun getOldestConsumedWaterPortion() = database.waterPortionDao().getOldestPortion()

    suspend fun getWaterGoal(date: LocalDate) = database.waterGoalDao().getWaterGoal(date)

    suspend fun setWaterGoal(date: LocalDate, goal: Int) {
        database.waterGoalDao().insertOrReplace(WaterGoalEntity(date, goal))
    }

    fun getPortionsFromStart(start: LocalDateTime) =
        database.waterPortionDao().getPortionsFromStart(start)

    fun getOldestWaterPortionFlow() = database.waterPortionDao().getOldestPortionFlow()

    /**
     * A portion stamped now is inserted only when today already has a goal. For example,
     * consumeWater(300) returns 300 after inserting, or 0 with no insert when today has no goal.
     */
    suspend fun consumeWater(portionValue: Int): Int {
        val goalValue = database.waterGoalDao().getWaterGoal(LocalDate.now())
        return if (goalValue != null) {
            database.waterPortionDao().insert(
                WaterPortionEntity(
                    consumeDateTime = LocalDateTime.now(),
                    goalDate = goalValue.dateCreation,
                    value = portionValue
                )
            )
            portionValue
        } else
            0
    }

    /**
     * If the date has no goal yet, a goal of 2500 is stored first so the portion has a goal date.
     * nextLong(59) places the portion 0 to 58 minutes after that day's midnight.
     */
    suspend fun consumeWaterForSomeDay(portionValue: Int, date: LocalDate) {
        val random = Random(System.currentTimeMillis())
        val goal =
            database.waterGoalDao().getWaterGoal(date) ?: WaterGoalEntity(
                date,
                2500
            ).also {
                database.waterGoalDao().insert(it)
            }
        database.waterPortionDao().insert(
            WaterPortionEntity(
                consumeDateTime = date.atStartOfDay().plusMinutes(random.nextLong(59)),
                goalDate = goal.dateCreation,
                value = portionValue
            )
        )
    }

    /**
     * Only the newest portion can be undone, and only if it was drunk today. It is removed by its
     * timestamp, and its value is returned.
     */
    suspend fun undoConsumedWater(): Int {
        val dao = database.waterPortionDao()
        val newest = dao.getNewestPortion() ?: return 0
        if (!newest.consumeDateTime.toLocalDate().isToday()) return 0
        dao.remove(newest.consumeDateTime)
        return newest.value
    }

    suspend fun clearData() {
        // Runs on the IO dispatcher, clearing every table and then the stored preferences.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
            waterTrackerPrefsManager.clearAll()
        }
    }

    suspend fun syncWaterGoal(waterGoal: Int) {
        val repository = database.waterGoalDao()
        val current = repository.getWaterGoal()
        // A goal row dated today is written only when the value differs. With a current goal of
        // 2500, syncWaterGoal(2000) inserts one, and syncWaterGoal(2500) writes nothing.
        if (current == null || waterGoal != current.goalValue) {
            repository.insert(WaterGoalEntity(LocalDate.now(), waterGoal))
        }
    }

    suspend fun generateWaterTrackerData(days: Int) {
        database.waterPortionDao().removeAll()
        val random = Random(System.currentTimeMillis())
        val availablePortions = listOf(200, 300, 500)
        var dateTime = LocalDateTime.now()
        // With days = 7, the loop runs 8 times, from today back to 7 days ago, and that oldest day
        // is given a 2500 goal if it has none.
        val firstDate = LocalDate.now().minusDays(days.toLong())
        if (database.waterGoalDao().getWaterGoal(firstDate) == null) {
            database.waterGoalDao().insert(WaterGoalEntity(firstDate, 2500))
        }

        // Fill each day going backwards with up to 8 random portions, one minute apart
        for (i in 0..days) {
            val portionsAtDay = random.nextInt(9)

            if (portionsAtDay >= 1) {
                for (j in 1..portionsAtDay) {
                    val ratio = availablePortions[random.nextInt(3)]
                    getWaterGoal(dateTime.toLocalDate())
                    // A portion is inserted only when a goal is found for dateTime's date;
                    // otherwise it is skipped, but dateTime still steps back.
                    getWaterGoal(dateTime.toLocalDate())?.dateCreation?.let {
                        database.waterPortionDao().insert(
                            WaterPortionEntity(
                                consumeDateTime = dateTime,
                                goalDate = it,
                                value = ratio
                            )
                        )
                    }
                    // Each portion is one minute earlier than the last, so a run started just
                    // after midnight can push later portions into the previous date.
                    dateTime = dateTime.minusMinutes(1)
                }
            }
            // The minutes already subtracted carry over, so each earlier day's portions start
            // earlier in the clock.
            dateTime = dateTime.minusDays(1)
        }
    }
}
