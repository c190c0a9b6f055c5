package com.zenlevan.plan.domain.models

import java.time.LocalTime

/**
 * startHour and hours may be null.
 */
data class FastingTask(override val isOn: Boolean, override val reminderOn: Boolean, val startHour: LocalTime?, val hours: Int?): BaseTask
