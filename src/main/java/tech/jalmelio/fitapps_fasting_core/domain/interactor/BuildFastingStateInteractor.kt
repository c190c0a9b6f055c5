/*
 * Works out the current fasting status for a plan and an optional fast start time. From the start
 * time it derives the end time and the time elapsed so far. Every call reads the clock, so the
 * same inputs can give a different state later.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState.FastingStatus
import tech.torravel.fitapps_core.extention.toUtc

class BuildFastingStateInteractor {
    suspend operator fun invoke(
        plan: FastingPlan,
        fastStartTime: LocalDateTime?,
    ): FastingState {
        val fastEndTime = if (fastStartTime != null)
            getFastEndTime(fastingPlan = plan, startTime = fastStartTime)
        else null

        // With no start time, the status depends only on whether the clock is inside the plan's
        // eating window. With a start time, the fast has started until its end time is reached.
        // For example, a 16-hour window started at 20:00 ends at 12:00 the next day, so it is
        // FAST_STARTED at 09:00 and FAST_COMPLETED at 12:30.
        val fastingStatus: FastingStatus = when {
            (fastEndTime == null) -> {
                if (isEatingTime(fastingPlan = plan))
                    FastingStatus.EATING
                else FastingStatus.READY_TO_FAST
            }

            (fastEndTime > LocalDateTime.now()) -> FastingStatus.FAST_STARTED
            else -> FastingStatus.FAST_COMPLETED
        }

        // The elapsed time is the current epoch time minus the start converted by toUtc, and it
        // stays null when there is no start.
        val passedTime = fastStartTime?.run {
            val endLong = System.currentTimeMillis()
            val startLong = toUtc().toInstant().toEpochMilli()
            endLong - startLong
        }.takeIf { it != null }?.let { Duration.ofMillis(it) }

        return FastingState(
            status = fastingStatus,
            plan = plan,
            fastDuration = passedTime,
            fastStartTime = fastStartTime,
            fastEndTime = fastEndTime,
        )
    }

    private fun getFastEndTime(fastingPlan: FastingPlan, startTime: LocalDateTime): LocalDateTime =
        startTime.plus(Duration.ofHours(fastingPlan.fastingWindow.toLong()))

    private fun isEatingTime(fastingPlan: FastingPlan): Boolean {
        val currentTime = LocalTime.now()

        val isEatingTime = when {
            // A start later than the end means the window crosses midnight. With 20:00 to 04:00,
            // the times 22:00 and 02:00 count as eating and 12:00 does not. Both bounds are
            // exclusive.
            fastingPlan.eatingStartTime > fastingPlan.eatingEndTime -> currentTime > fastingPlan.eatingStartTime
                    || currentTime < fastingPlan.eatingEndTime

            else -> currentTime > fastingPlan.eatingStartTime && currentTime < fastingPlan.eatingEndTime
        }

        return isEatingTime
    }
}
