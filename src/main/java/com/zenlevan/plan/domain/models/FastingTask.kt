package com.zenlevan.plan.domain.models

import java.time.LocalTime

/**
 * The flag is private and read through isOn(); startHour and hours may be null.
 */
data class FastingTask(private val isOn: Boolean, override val reminderOn: Boolean, val startHour: LocalTime?, val hours: Int?): BaseTask {
    override fun isOn(): Boolean = isOn
}
