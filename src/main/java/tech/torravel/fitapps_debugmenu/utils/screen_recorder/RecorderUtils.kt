/*
 * Registers two notification channels for screen recording: a quiet one for while recording runs
 * and a default-importance one for when it finishes. The NotificationChannel API needs Android 8.0
 * or later. If a channel with the same id already exists, the system keeps its importance and
 * settings, so calling this again is harmless.
 */
package tech.torravel.fitapps_debugmenu.utils.screen_recorder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

object RecorderUtils {

    fun createNotificationChannels(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

        notificationManager.createNotificationChannels(
            listOf(channelRecording(), channelFinish())
        )
    }

    private fun channelRecording(): NotificationChannel {
        @Suppress("SpellCheckingInspection")
        val id = "channel_recording"
        val name = "While recording"

        // With IMPORTANCE_LOW the ongoing recording notification makes no sound. The badge is
        // disabled so the persistent notification does not add an app icon badge.
        return NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW).apply {
            enableLights(true)
            setShowBadge(false)
            enableVibration(false)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
    }

    private fun channelFinish(): NotificationChannel {
        @Suppress("SpellCheckingInspection")
        val id = "channel_finished"
        val name = "Recording finished"

        // IMPORTANCE_DEFAULT lets the finished notification make a sound. Unlike the recording
        // channel, it keeps the badge.
        return NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT).apply {
            setShowBadge(true)
            enableVibration(false)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
    }
}
