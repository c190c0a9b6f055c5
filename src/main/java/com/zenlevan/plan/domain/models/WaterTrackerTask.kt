/*
 * Water tracking task: only the on and reminder flags from BaseTask.
 */
package com.zenlevan.plan.domain.models

data class WaterTrackerTask(
    override val isOn: Boolean,
    override val reminderOn: Boolean,
) : BaseTask
