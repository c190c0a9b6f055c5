/*
 * Weight tracking task: BaseTask flags plus an optional numeric target.
 */
package com.zenlevan.plan.domain.models

data class WeightTrackerTask(
    override val isOn: Boolean,
    override val reminderOn: Boolean,
    val target: Double?,
) : BaseTask
