/*
 * Builds a notification on the given channel with the theme's primary color, the app's
 * notification icon, an expandable message body and the given tap intent. The notification is
 * dismissed when tapped, and any extra actions are added in list order.
 */
package tech.torravel.fitapps_notification.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.util.TypedValue
import androidx.core.app.NotificationCompat
import tech.torravel.fitapps_notification.R
import tech.torravel.fitapps_notification.utils.extentions.setExpandableContentText

object DataNotificationBuilder {

    fun build(
        context: Context,
        channelId: String,
        title: CharSequence?,
        message: CharSequence?,
        pendingIntent: PendingIntent,
        actions: List<NotificationCompat.Action> = emptyList(),
    ): Notification {
        return NotificationCompat.Builder(context, channelId)
            .setColor(context.getPrimaryColor())
            .setContentTitle(title)
            .setExpandableContentText(message)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .apply {
                actions.forEach { action ->
                    addAction(action)
                }
            }
            .build()
    }

    private fun Context.getPrimaryColor(): Int {
        val typedValue = TypedValue()
        // Resolves colorPrimary through the context's theme, following references down to the
        // final color value, which becomes the notification's accent color.
        theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        return typedValue.data
    }
}
