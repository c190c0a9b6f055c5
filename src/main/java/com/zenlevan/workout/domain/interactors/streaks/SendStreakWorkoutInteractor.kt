/*
 * Reports a completed workout day for the streak to the repository, sending midnight of the given
 * date as the completion time; HTTP failures are tracked in analytics and then rethrown.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.repository.WorkoutsRepository
import com.zenlevan.workout.util.trackStreakSyncFailed
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import retrofit2.HttpException
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.extention.toApiFormat
import tech.torravel.fitapps_core.extention.toUtc

class SendStreakWorkoutInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val analyticsTracker: AnalyticsTracker
) {
    suspend operator fun invoke(completeRequired: Boolean, date: LocalDate = LocalDate.now()) {
        try {
            // Midnight of the given date, passed through toUtc and then toApiFormat before
            // sending.
            val completedAt = LocalDateTime.of(date, LocalTime.MIDNIGHT).toUtc().toApiFormat()
            workoutsRepository.sendStreakWorkoutRequest(
                completeRequired,
                completedAt
            )
        } catch (e: HttpException) {
            analyticsTracker.trackStreakSyncFailed(e)
            // Rethrown so callers still see the failure; exceptions other than HttpException skip
            // tracking.
            throw e
        }
    }
}
