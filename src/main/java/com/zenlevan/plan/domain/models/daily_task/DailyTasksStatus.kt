/*
 * Sums up progress across a day's tasks.
 */
package com.zenlevan.plan.domain.models.daily_task

import com.zenlevan.plan.utils.PlanTasksUtil

data class DailyTasksStatus(
    val resolvedActivities: Int = 0,
    val totalActivities: Int = 1,
) {

    /**
     * By default, zero activities are resolved out of one.
     */
    val completed: Boolean get() = PlanTasksUtil.taskCompleted(resolvedActivities, totalActivities)
}
