/*
 * Streams the daily task status for one date, mapping each task list the repository emits through
 * toDailyTasksStatus.
 */
package com.zenlevan.plan.domain.interactors.daily_goals

import com.zenlevan.plan.domain.models.daily_task.DailyTasksStatus
import com.zenlevan.plan.domain.models.daily_task.toDailyTasksStatus
import com.zenlevan.plan.repository.PlanRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetUserDailyTasksStatusFlowInteractor @Inject constructor(
    private val repository: PlanRepository
) {
    operator fun invoke(date: LocalDate): Flow<DailyTasksStatus> {
        return repository.getDailyTasksFlow(date)
            .map { list ->
                list.toDailyTasksStatus()
            }.distinctUntilChanged()
    }
}
