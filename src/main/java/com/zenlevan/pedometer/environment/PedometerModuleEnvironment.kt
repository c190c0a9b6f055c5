/*
 * Contract the pedometer code needs from outside: completing a day's task, reading the user's step
 * goal, and notification channel settings.
 */
package com.zenlevan.pedometer.environment

import java.time.LocalDate
import tech.torravel.fitapps_notification.data.NotificationChannelData

interface PedometerModuleEnvironment {
    suspend fun completePedometerTask(date: LocalDate)
    suspend fun getUserStepGoalPlanSetting(): Int
    val channelData: NotificationChannelData
}
