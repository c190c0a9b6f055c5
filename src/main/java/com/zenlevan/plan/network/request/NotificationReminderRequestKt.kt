/*
 * Maps the domain notification status into the reminder request body, with a fixed JVM class name
 * for Java callers.
 */
@file:JvmName("NotificationReminderRequestKt")

package com.zenlevan.plan.network.request

import com.zenlevan.components.product.models.NotificationStatusDomain
import com.zenlevan.core.extensions.formatTimeWithSeconds

fun NotificationStatusDomain.toNotificationReminderRequest(): NotificationReminderRequest {
    // Every section is always built, so none is null here; a null reminder time or fasting start
    // time skips formatting and stays null.
    return NotificationReminderRequest(
        stepTracker = StepTrackerReminder(
           reminderIsOn = stepTrackerReminderIsOn
        ),
        training = WorkoutReminder(
            reminderTime = reminderTime?.formatTimeWithSeconds(),
            reminderIsOn = workoutReminderIsOn,
            smartReminderOn = smartReminderIsOn
        ),
        weightTracker = WeightTrackerReminder(reminderIsOn = weighTrackerReminderIsOn),
        fasting = FastingReminder(
            reminderIsOn = fastingReminderIsOn,
            hours = fastingData.fastingHours,
            startTime = fastingData.fastingStartTime?.formatTimeWithSeconds()
        )
    )
}
