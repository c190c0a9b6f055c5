/*
 * Suspending one-shot version of the flow interactor: it reads the date's tasks once and applies
 * the same toDailyTasksStatus conversion.
 */
package com.zenlevan.plan.domain.interactors.daily_goals

import com.zenlevan.plan.domain.models.daily_task.DailyTasksStatus
import com.zenlevan.plan.domain.models.daily_task.toDailyTasksStatus
import com.zenlevan.plan.repository.PlanRepository
import java.time.LocalDate
import javax.inject.Inject

class GetUserDailyTasksStatusInteractor @Inject constructor(
    private val repository: PlanRepository
) {
    suspend operator fun invoke(date: LocalDate) : DailyTasksStatus {
        return repository.getDailyTasks(date).toDailyTasksStatus()
    }
}
