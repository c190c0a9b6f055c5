/*
 * Builder extensions that make notification text expandable by setting the same text as the
 * collapsed content and as the big-text body.
 */
package tech.torravel.fitapps_notification.utils.extentions

import androidx.core.app.NotificationCompat

fun NotificationCompat.Builder.setBigTextStyle(text: CharSequence?): NotificationCompat.Builder =
    setStyle(NotificationCompat.BigTextStyle().bigText(text))

fun NotificationCompat.Builder.setExpandableContentText(text: CharSequence?): NotificationCompat.Builder {
    setContentText(text)
    return setBigTextStyle(text)
}
