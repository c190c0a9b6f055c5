/*
 * Folds a list of stored daily tasks into one DailyTasksStatus.
 */
package com.zenlevan.plan.domain.models.daily_task

import com.zenlevan.plan.data.db.entity.DailyTaskEntity

fun List<DailyTaskEntity>.toDailyTasksStatus(): DailyTasksStatus {
    val entities = map(DailyTaskEntity::toDailyTask)
    // An empty list gives a total of 0, not the default of 1.
    val totalActivities = entities.sumOf { it.progress.maxActivities }
    // Tasks with no max are left out of the done count, so rows (2 done, max 0) and (1 done, max
    // 3) give 1 resolved out of 3.
    val doneActivities = entities
        .filter { it.progress.maxActivities > 0 }
        .sumOf { it.progress.doneActivities }

    return DailyTasksStatus(
        totalActivities = totalActivities,
        resolvedActivities = doneActivities,
    )
}
