/*
 * Registers a notification channel from NotificationChannelData, using its id and importance and
 * reading its title from string resources. The optional config lambda runs on the channel before
 * createNotificationChannel, so its settings are part of the registration.
 */
package tech.torravel.fitapps_notification.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import tech.torravel.fitapps_notification.data.NotificationChannelData

public object NotificationChannelUtils {

    public fun createChannel(
        context: Context,
        data: NotificationChannelData,
        config: (NotificationChannel.() -> Unit)? = null
    ) {
        val name = context.getString(data.titleRes)
        val channel = NotificationChannel(data.id, name, data.importance)
        if (config != null) {
            channel.config()
        }
        context.getSystemService(NotificationManager::class.java)!!.apply {
            createNotificationChannel(channel)
        }
    }
}
