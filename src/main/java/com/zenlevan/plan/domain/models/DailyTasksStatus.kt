/*
 * Holds summed resolved and total activity counts, defaulting to 0 of 1, with completion judged by
 * PlanTasksUtil.
 */
package com.zenlevan.plan.domain.models

import com.zenlevan.plan.utils.PlanTasksUtil

data class DailyTasksStatus(
    val resolvedActivities: Int = 0,
    val totalActivities: Int = 1
) {
    val completed: Boolean get() = PlanTasksUtil.taskCompleted(
        resolvedActivities,
        totalActivities
    )
}
