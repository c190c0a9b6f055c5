/*
 * Step tracker task state: BaseTask's on and reminder flags plus an optional daily goal.
 */
package com.zenlevan.plan.domain.models

data class StepTrackerTask(
    override val isOn: Boolean,
    override val reminderOn: Boolean,
    val dailyGoal: Int?
) : BaseTask
