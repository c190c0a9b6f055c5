/*
 * Host-provided suspend calls that read and save notification settings and check whether today's
 * workouts are empty.
 */
package com.zenlevan.feature.reminder.environment

import com.zenlevan.components.product.models.NotificationStatusDomain

interface ReminderModuleEnvironment {

    suspend fun getNotificationStatus(): NotificationStatusDomain

    suspend fun updateNotificationStatus(notificationStatusDomain: NotificationStatusDomain)

    suspend fun isTodayWorkoutsEmpty(): Boolean
}
