/*
 * Folds entity rows into one status: the total sums every task's required activities, but done
 * activities count only from tasks that require more than zero.
 */
@file:JvmName("DailyTasksStatusKt")

package com.zenlevan.plan.domain.models

import com.zenlevan.plan.data.db.entity.DailyTaskEntity

fun List<DailyTaskEntity>.toDailyTasksStatus(): DailyTasksStatus {
    val tasks = map { it.toDailyTask() }

    val totalActivities = tasks.sumOf { it.progress.maxActivities }
    // e.g. tasks at 2 of 3 and 1 of 0 give 2 of 3.
    val resolvedActivities = tasks
        .filter { it.progress.maxActivities > 0 }
        .sumOf { it.progress.doneActivities }

    // An empty list gives 0 of 0, not the class defaults of 0 of 1.
    return DailyTasksStatus(resolvedActivities, totalActivities)
}
