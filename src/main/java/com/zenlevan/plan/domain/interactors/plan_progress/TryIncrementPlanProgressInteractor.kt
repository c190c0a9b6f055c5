/*
 * Advances plan progress by one day, at most once per calendar day, and only when today's daily
 * tasks report completed. It reads the last update date that SetPlanProgressInteractor writes and
 * checks today's tasks through the repository. It then hands the write to
 * SetPlanProgressInteractor and reports the completed goals.
 */
package com.zenlevan.plan.domain.interactors.plan_progress

import com.zenlevan.plan.data.prefs.PlanPrefsManager
import com.zenlevan.plan.domain.interactors.daily_goals.TrackUserCompleteGoalsInteractor
import com.zenlevan.plan.domain.models.daily_task.toDailyTasksStatus
import com.zenlevan.plan.repository.PlanRepository
import java.time.LocalDate
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class TryIncrementPlanProgressInteractor @Inject constructor(
    private val planRepository: PlanRepository,
    private val prefsManager: PlanPrefsManager,
    private val setPlanProgressInteractor: SetPlanProgressInteractor,
    private val trackUserCompleteGoalsInteractor: TrackUserCompleteGoalsInteractor
) {

    suspend operator fun invoke() {
        val lastUpdateDate = prefsManager.planProgressUpdateDate.get()
        val today = LocalDate.now()

        // If the stored date is today, or a later date such as after the clock moved back, this
        // returns early. Yesterday's date lets the check continue.
        if (!today.isAfter(lastUpdateDate)) return

        val dailyTaskStatus = planRepository.getDailyTasks(today).toDailyTasksStatus()

        if (!dailyTaskStatus.completed) return

        // The current day plus one: day 5 becomes 6. SetPlanProgressInteractor then stamps today,
        // so a second call today stops at the date check.
        val lastDayProgress = planRepository.getCurrentPlanProgressDay()
        setPlanProgressInteractor(dayProgress = lastDayProgress + 1)

        // Tracking runs only after the increment has been written.
        trackUserCompleteGoalsInteractor()
    }
}
