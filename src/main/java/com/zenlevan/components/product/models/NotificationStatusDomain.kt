/*
 * Snapshot of reminder settings: one on/off flag per reminder kind, an optional reminder time, and
 * the nested fasting schedule.
 */
package com.zenlevan.components.product.models

import java.time.LocalTime

data class NotificationStatusDomain(
    val workoutReminderIsOn: Boolean,
    val smartReminderIsOn: Boolean,
    val reminderTime: LocalTime?,
    val fastingReminderIsOn: Boolean,
    val stepTrackerReminderIsOn: Boolean,
    val weighTrackerReminderIsOn: Boolean,
    val fastingData: FastingDataDomain,
)
