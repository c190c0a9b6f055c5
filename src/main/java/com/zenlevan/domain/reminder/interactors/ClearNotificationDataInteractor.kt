/*
 * Wipes the stored notification preferences through one injected call, with no return value and no
 * checks of its own.
 */
package com.zenlevan.domain.reminder.interactors

import javax.inject.Inject

import tech.torravel.fitapps_notification.data.NotificationPreferences

class ClearNotificationDataInteractor @Inject constructor(
    private val notificationPreferences: NotificationPreferences
) {

    operator fun invoke() {
        notificationPreferences.clear()
    }
}
