/*
 * Training task state: BaseTask flags, an optional reminder time, a smart-reminder flag, and
 * nullable level, equipment, body-part and day selections.
 */
package com.zenlevan.plan.domain.models

import java.time.LocalTime

data class TrainingTask(
    override val isOn: Boolean,
    override val reminderOn: Boolean,
    val reminderTime: LocalTime?,
    val smartReminderOn: Boolean,
    val level: String?,
    val equipment: List<String>?,
    val bodyParts: List<String>?,
    val days: List<Int>?
) : BaseTask
