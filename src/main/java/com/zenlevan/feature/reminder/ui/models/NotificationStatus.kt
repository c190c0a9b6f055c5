/*
 * Holds the screen-side copy of reminder settings and converts it to and from
 * NotificationStatusDomain. The mappers flatten the domain's nested fastingData into two top-level
 * fields. They wrap each LocalTime in ImmutableHolder and unwrap it through nonImmutableValue on
 * the way back, so a round trip keeps every value. initial is a default with every reminder off
 * and every optional field null.
 */
package com.zenlevan.feature.reminder.ui.models

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.components.utils.ImmutableHolder
import java.time.LocalTime

/**
 * reminderTime, fastingStartTime and fastingHours are null when unset, and both mappers pass null
 * straight through instead of substituting a default.
 */
data class NotificationStatus(
    val workoutReminderIsOn: Boolean,
    val smartReminderIsOn: Boolean,
    val reminderTime: ImmutableHolder<LocalTime>?,
    val fastingReminderIsOn: Boolean,
    val stepTrackerReminderIsOn: Boolean,
    val weighTrackerReminderIsOn: Boolean,
    val fastingStartTime: ImmutableHolder<LocalTime>?,
    val fastingHours: Int?,
) {
    companion object {
        val initial = NotificationStatus(
            workoutReminderIsOn = false,
            smartReminderIsOn = false,
            reminderTime = null,
            fastingReminderIsOn = false,
            stepTrackerReminderIsOn = false,
            weighTrackerReminderIsOn = false,
            fastingStartTime = null,
            fastingHours = null,
        )
    }
}

/**
 * The ?.let calls mean a null domain time yields a null holder rather than a holder wrapping null.
 */
fun NotificationStatusDomain.toNotificationStatus(): NotificationStatus = NotificationStatus(
    workoutReminderIsOn = workoutReminderIsOn,
    smartReminderIsOn = smartReminderIsOn,
    reminderTime = reminderTime?.let { ImmutableHolder(it) },
    fastingReminderIsOn = fastingReminderIsOn,
    stepTrackerReminderIsOn = stepTrackerReminderIsOn,
    weighTrackerReminderIsOn = weighTrackerReminderIsOn,
    fastingStartTime = fastingData.fastingStartTime?.let { ImmutableHolder(it) },
    fastingHours = fastingData.fastingHours
)

/**
 * Rebuilds the nested FastingDataDomain from the two flat fasting fields, and copies fastingHours
 * as is with no range check.
 */
fun NotificationStatus.toNotificationStatusDomain() = NotificationStatusDomain(
    workoutReminderIsOn = workoutReminderIsOn,
    smartReminderIsOn = smartReminderIsOn,
    reminderTime = reminderTime?.nonImmutableValue,
    fastingReminderIsOn = fastingReminderIsOn,
    stepTrackerReminderIsOn = stepTrackerReminderIsOn,
    weighTrackerReminderIsOn = weighTrackerReminderIsOn,
    fastingData = FastingDataDomain(
        fastingStartTime = fastingStartTime?.nonImmutableValue,
        fastingHours = fastingHours,
    )
)
