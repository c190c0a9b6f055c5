/*
 * Passes every alarm broadcast straight to the injected notification scheduler, which reads the
 * intent itself.
 */
package com.zenlevan.receivers

import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tech.torravel.fitapps_notification.NotificationScheduler

@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {

    @Inject
    lateinit var notificationScheduler: NotificationScheduler

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class injects fields in onReceive, so this call must come first or
        // notificationScheduler is still uninitialized.
        super.onReceive(context, intent)

        notificationScheduler.onAlarmReceived(intent)
    }
}
