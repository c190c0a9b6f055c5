/*
 * Refreshes the notification scheduler's channels when a locale-change broadcast arrives and
 * ignores every other action.
 */
package com.zenlevan.receivers

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tech.torravel.fitapps_notification.NotificationScheduler

@AndroidEntryPoint
class LocaleChangedReceiver : Hilt_LocaleChangedReceiver() {

    @Inject
    lateinit var notificationScheduler: NotificationScheduler

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // A null intent gives a null action, so it is ignored rather than crashing.
        if (intent?.action == Intent.ACTION_LOCALE_CHANGED) {
            notificationScheduler.updateChannels()
        }
    }
}
