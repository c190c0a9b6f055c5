/*
 * Gives the fasting module one way into the Room database, with plan methods going through
 * fastingPlanDao and history methods through fastingDao, both taken from the shared
 * FastingDatabase on each call. Most methods pass straight through to a DAO. A few add their own
 * logic: plan selection runs inside one Room transaction, the eating times of every plan are
 * rewritten together, the two duration totals fall back to zero, and one calendar day is turned
 * into a start and end bound.
 */
package tech.jalmelio.fitapps_fasting_core.data.repository

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity

/**
 * Abstract, and its members are internal, so it is used through a subclass that supplies the
 * database.
 */
abstract class BaseFastingRepository(
    private val database: FastingDatabase,
) {

    /**
     * 👉 Fasting Plans
     */
    internal fun getAllFastingPlansFlow(): Flow<List<FastingPlanEntity>> =
        database.fastingPlanDao().getAllFastingPlansFlow()

    internal suspend fun updateFastingPlan(planEntity: FastingPlanEntity) = database.fastingPlanDao().update(planEntity)

    /**
     * The DAO's update sets only the chosen plan's flag: the plan chosen before is cleared in the same transaction, or
     * it stays selected and, first in the table, stays the plan everyone reads.
     */
    internal suspend fun selectFastingPlan(planId: Int) = database.withTransaction {
        val dao = database.fastingPlanDao()
        // Only plans other than the target are cleared, so selecting the plan that is already
        // selected writes nothing here.
        dao.update(dao.getAllFastingPlans().filter { it.isSelected && it.id != planId }.map { it.copy(isSelected = false) })
        dao.selectFastingPlan(planId)
    }

    internal suspend fun deleteAllFastingPlans() = database.fastingPlanDao().clearTable()

    internal suspend fun selectFastingPlanByWindow(fastingWindow: Int) =
        database.fastingPlanDao().selectFastingPlanByWindow(fastingWindow)

    internal suspend fun getSelectedFastingPlan() = database.fastingPlanDao().getSelectedFastingPlan()

    internal suspend fun updateStartTimeForAllFastingPlans(startTime: LocalTime) {
        // Every plan gets the same eating start, and its end is the start plus that plan's
        // eatingWindow hours. For example, a start of 10:00 with an 8-hour window ends at 18:00.
        // LocalTime wraps past midnight, so 20:00 plus 8 hours ends at 04:00, and
        // BuildFastingStateInteractor reads an end before the start as a window that crosses
        // midnight.
        val fastingPlans = database.fastingPlanDao().getAllFastingPlans().map { plan ->
            val endTime = startTime.plusHours(plan.eatingWindow.toLong())
            plan.copy(eatingStartTime = startTime, eatingEndTime = endTime)
        }

        database.fastingPlanDao().update(fastingPlans)
    }

    /**
     * 👉 Fasting History
     */
    internal fun getAllFastingHistoryFlow(): Flow<List<FastingEntity>> = database.fastingDao().getAllFastingHistoryFlow()

    internal suspend fun getLastFastingHistory(): FastingEntity? = database.fastingDao().getLastFastingHistory()

    internal suspend fun saveFastingToHistory(fastingEntity: FastingEntity): Long = database.fastingDao().insert(fastingEntity)

    internal suspend fun getFastingById(id: Int): FastingEntity? = database.fastingDao().getFastingById(id)

    internal suspend fun updateFasting(fastingEntity: FastingEntity) = database.fastingDao().update(fastingEntity)

    internal suspend fun deleteFastingFromHistory(fastingEntity: FastingEntity) = database.fastingDao().deleteFasting(fastingEntity)

    internal suspend fun getFastingsCount(): Int = database.fastingDao().getFastingsCount()

    /**
     * A null total from the DAO becomes 0.
     */
    internal suspend fun getFastingDurationForAllTheTime(): Long = database.fastingDao().getFastingDurationForAllTheTime() ?: 0L

    internal suspend fun getMaxFastingDuration(): Long = database.fastingDao().getMaxFastingDuration() ?: 0L

    internal fun getFastingByDateRangeFlow(
        startDate: LocalDateTime,
        endDateTime: LocalDateTime,
    ): Flow<List<FastingEntity>> = database.fastingDao().getFastingByEndDateRangeFlow(
        startDate = startDate,
        endDateTime = endDateTime,
    )

    /**
     * Day D becomes the bounds D 00:00 and D+1 00:00. Whether either bound is included is up to
     * the DAO query.
     */
    internal fun getFastingByDayFlow(
        dayDate: LocalDate,
    ): Flow<List<FastingEntity>> = database.fastingDao().getFastingByDateRangeFlow(
        from = dayDate.atStartOfDay(),
        to = dayDate.plusDays(1).atStartOfDay(),
    )

}
