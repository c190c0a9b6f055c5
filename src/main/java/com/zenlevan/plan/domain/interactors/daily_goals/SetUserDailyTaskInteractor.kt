/*
 * Maps the given daily tasks to entities and saves them in one repository call, in argument order.
 */
package com.zenlevan.plan.domain.interactors.daily_goals

import com.zenlevan.plan.domain.models.daily_task.DailyTask
import com.zenlevan.plan.domain.models.daily_task.toDailyTaskEntity
import com.zenlevan.plan.repository.PlanRepository

import javax.inject.Inject

class SetUserDailyTaskInteractor @Inject constructor(
    private val repository: PlanRepository,
) {

    /**
     * With no arguments, an empty list still goes to the repository.
     */
    suspend operator fun invoke(vararg dailyTask: DailyTask) {
        val list = dailyTask.map { it.toDailyTaskEntity() }
        repository.setDailyTask(list)
    }
}
