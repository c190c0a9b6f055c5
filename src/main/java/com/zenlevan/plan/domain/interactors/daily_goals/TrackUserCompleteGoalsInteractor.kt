/*
 * Sends today's required daily task types to analytics, together with plan progress and milestone
 * day counts, first as user properties and then in one event.
 */
package com.zenlevan.plan.domain.interactors.daily_goals

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.plan.data.db.entity.DailyTaskEntity
import com.zenlevan.plan.domain.interactors.plan_progress.GetUserPlanProgressInteractor
import com.zenlevan.plan.domain.models.daily_task.toDailyTask
import com.zenlevan.plan.repository.PlanRepository
import java.time.LocalDate
import javax.inject.Inject

class TrackUserCompleteGoalsInteractor
@Inject constructor(
    private val getUserPlanProgressInteractor: GetUserPlanProgressInteractor,
    private val analyticsTracker: FCAnalytics,
    private val repository: PlanRepository
) {
    suspend operator fun invoke() {
        // Keeps only required tasks with at least one activity to do; a required task with
        // maxActivities 0 is dropped.
        val tasks = repository.getDailyTasks(LocalDate.now())
            .map(DailyTaskEntity::toDailyTask)
            .filter { dailyTask ->
                dailyTask.required && dailyTask.progress.maxActivities > 0
            }
        val progress = getUserPlanProgressInteractor()
        val milestoneDays = progress.milestoneDays
        val progressDays = progress.progressDays
        // The same progress and milestone numbers go into the user properties and into the event
        // params.
        analyticsTracker.setUserProperties(
            mapOf(
                "progress" to progressDays,
                "milestone" to milestoneDays
            )
        )
        // completed_tasks holds the type keys of the filtered tasks as a list, and the spread
        // operator passes the pairs as the vararg params.
        analyticsTracker.trackEvent(
            event = "daily_plan__tasks__completed",
            params = *arrayOf(
                "completed_tasks" to tasks.map { it.type.key },
                "progress" to progressDays,
                "milestone" to milestoneDays,
            )
        )
    }
}
