package com.zenlevan.feature.reminder.ui.models

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.components.utils.ImmutableHolder

/**
 * Maps the domain status to the UI model. Null times stay null instead of being wrapped, and the
 * fasting fields are lifted out of fastingData.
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
 * Reverses toNotificationStatus. It unwraps the holders and puts the fasting start time and hours
 * back into FastingDataDomain, covering the same fields.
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
