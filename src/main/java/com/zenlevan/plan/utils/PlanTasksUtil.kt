/*
 * Decides whether a plan task counts as completed.
 */
package com.zenlevan.plan.utils

object PlanTasksUtil {

    fun taskCompleted(doneActivities: Int, maxActivities: Int): Boolean {
        // A zero or negative maximum yields false, even when both counts are 0.
        val taskCompleted = (doneActivities == maxActivities).takeIf { maxActivities > 0 } ?: false
        return taskCompleted
    }
}
